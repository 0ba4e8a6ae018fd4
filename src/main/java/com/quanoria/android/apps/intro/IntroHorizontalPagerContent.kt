/*
 * Renders one page of the intro horizontal pager. For each page it remembers two PagerScrollAction
 * objects built from the same pagerEvents and pagerState, which differ only by their integer
 * argument (0 and 3). It then forwards them, the title and every click and page callback to c_2.a.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import boat.SwitchList
import com.facebook.appevents.cloudbridge.c_2
import pager.PagerEvents

class IntroHorizontalPagerContent(
    val title: String,
    val onBoatClick: (SwitchList) -> Unit,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val pagerEvents: PagerEvents,
    val pagerState: PagerState,
    val onPageSelected: (SwitchList) -> Unit,
    val enabled: Boolean,
    val onPageChanged: (SwitchList) -> Unit,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The key is pagerEvents by identity plus pagerState by equality, and a change in either
        // rebuilds the action.
        val e = composer.changedInstance(pagerEvents) or composer.changed(pagerState)
        var rememberedValue = composer.rememberedValue()
        if (e || rememberedValue === Composer.Empty) {
            rememberedValue = PagerScrollAction(pagerEvents, pagerState, 0)
            composer.updateRememberedValue(rememberedValue)
        }
        val invoke = rememberedValue as () -> Any?
        val e2 = composer.changedInstance(pagerEvents) or composer.changed(pagerState)
        var rememberedValue2 = composer.rememberedValue()
        if (e2 || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = PagerScrollAction(pagerEvents, pagerState, 3)
            composer.updateRememberedValue(rememberedValue2)
        }
        // The call below passes changed masked with 0x7e. This keeps the two 3-bit change fields
        // for scope and page and drops bit 0.
        val invoke2 = rememberedValue2 as () -> Any?
        c_2.a(
            scope,
            page,
            title,
            onBoatClick,
            onPrimaryClick,
            onSecondaryClick,
            invoke,
            invoke2,
            onPageSelected,
            enabled,
            onPageChanged,
            null,
            composer,
            changed and 0x7e,
            0,
        )
    }
}
