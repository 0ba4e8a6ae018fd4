/*
 * Clears follow and emits the inverse of the current following value.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onFollowLocation() {
    _follow.value = false
    _following.emit(!_following.value)
}
