package adsettings

/** The ads library's settings. */
interface AdSettings {
    /** The share of a format's click interval that must pass before it shows (1: all of it). */
    val clickRatio: Double get() = 1.0
}

/** The settings that the app leaves at their defaults. */
object AdSettingsDefaults : AdSettings
