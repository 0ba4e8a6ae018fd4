package app.text

/** A font scale's sp to dp mapping: Compose's own converter type. */
typealias FontScaleMapper = androidx.compose.ui.unit.fontscaling.FontScaleConverter
