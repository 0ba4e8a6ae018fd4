/*
 * Draws the four intro pages in a horizontal pager above a centred row of dots, inside a column
 * that fills the modifier's space. render builds this layout as a composable lambda and runs it at
 * once with the given composer. Inside, it remembers a four-page pager state, a lazy list state
 * for the dots and a coroutine scope. A LaunchedEffect reports each settled page to onPageChanged.
 * IntroHorizontalPagerContent draws the pages from the callbacks, scope and pager state, and
 * IntroSelectionLambda draws the dots from the same pager state. composableAs gives both objects
 * the function types the Compose calls take.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import boat.SwitchList

/** The intro's pages and their indicator, as IntroScreenContent calls them. */
object IntroScreenLayout {
    /** The four intro pages in a pager, with a row of dots under them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        rescueNumber: String?,
        onLogin: () -> Any?,
        onSkip: () -> Any?,
        onRescueNumber: Function1<*, *>,
        onBoatSelected: (Any?) -> Unit,
        onPageChanged: Function1<*, *>,
        scrollEnabled: Boolean,
        busy: Boolean,
        enabled: Boolean,
    ) {
        // Nothing here runs until the cast call below. That call passes only the lowest bit of
        // changed, so changed 0b1011 becomes 1.
        val layout: @Composable () -> Unit = {
            val pagerState = rememberPagerState { 4 }
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            LaunchedEffect(pagerState.settledPage) { (onPageChanged as (Int) -> Unit)(pagerState.settledPage) }
            Column(modifier.fillMaxSize()) {
                // weight(1f) gives the pager all the height the dots box leaves over, and
                // scrollEnabled can block swiping. Each page is enabled only when it is not busy
                // and enabled is set, so busy true disables every page.
                HorizontalPager(pagerState, Modifier.weight(1f), userScrollEnabled = scrollEnabled) { page ->
                    val content = IntroHorizontalPagerContent(
                        rescueNumber ?: "", onBoatSelected as (SwitchList) -> Unit, { onLogin() }, { onSkip() }, scope, pagerState,
                        onRescueNumber as (SwitchList) -> Unit, !busy && enabled, onPageChanged as (SwitchList) -> Unit,
                    )
                    // The same content object draws every page, as a PagerScope extension called
                    // with that page's index.
                    composableAs<@Composable PagerScope.(Int) -> Unit>(content)(this, page)
                }
                Box(Modifier.fillMaxWidth().padding(bottom = 16.dp), contentAlignment = Alignment.Center) {
                    // The dots get the same pagerState as the pager, and LazyRow below gets the
                    // same listState.
                    val dots: LazyListScope.() -> Unit = composableAs(IntroSelectionLambda(1, pagerState, listState))
                    LazyRow(state = listState, content = dots)
                }
            }
        }
        (layout as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}

/**
 * A compiled lambda (a class or ComposableLambda that implements the function interfaces) as the
 * composable function type a call takes: unchecked, since Kotlin's checked cast to a function
 * type counts ComposableLambda's arity as 2.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableAs(lambda: Any): T = lambda as T
