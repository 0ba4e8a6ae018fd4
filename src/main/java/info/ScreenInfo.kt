package info

/** What a screen's icon top bar shows (ScreenRenderer kind 18): its [title]. */
interface ScreenInfo {
    val title: String
}
