package d0

/** Compile-only: R8's name for what the app hands the navigator beside its controller (the window size). */
typealias b_2 = dependencies.Dependencies
