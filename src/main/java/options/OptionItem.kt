package options

/** An option the user picks from a list; a premium-locked list hands it on only to premium users. */
interface OptionItem
