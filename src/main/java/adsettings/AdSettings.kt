package adsettings

/** The ads library's settings. */
interface AdSettings

/** The settings that the app leaves at their defaults. */
object AdSettingsDefaults : AdSettings
