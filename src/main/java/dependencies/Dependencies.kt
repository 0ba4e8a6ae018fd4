package dependencies

/** What the app hands the navigator beside its controller (the window size); the navigator doesn't read it. */
class Dependencies
