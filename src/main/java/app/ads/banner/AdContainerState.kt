package app.ads.banner

/** Where a banner's ad view stands: in a container on screen, or detached from any. */
interface AdContainerState {
    val isAttached: Boolean
    val isDetached: Boolean
}
