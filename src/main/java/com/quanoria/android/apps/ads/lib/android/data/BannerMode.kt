/*
 * Internal enum of three banner modes, with no data or behaviour.
 */
package com.quanoria.android.apps.ads.lib.android.data

internal enum class BannerMode {
    Bottom,
    Inline,
    Collapsible
}
