/*
 * Attached container state holding the parent ViewGroup; isAttached is always true and isDetached
 * always false.
 */
package app.ads.banner

import android.view.ViewGroup

data class AttachedState(
    val container: ViewGroup,
) : AdContainerState {
    override val isAttached: Boolean = true
    override val isDetached: Boolean = false

    override fun toString() = "Attached(container=$container)"
}
