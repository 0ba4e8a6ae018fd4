package logging

/** The libraries' logger under the name the base UI library uses. */
typealias AdLogger = Logger
