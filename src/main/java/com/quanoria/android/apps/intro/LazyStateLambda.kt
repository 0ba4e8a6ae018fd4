package com.quanoria.android.apps.intro

import androidx.compose.foundation.lazy.LazyListState

/** The derived value of the page indicator's list: the index of its first visible dot. */
class LazyStateLambda(val listState: LazyListState, val kind: Int) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
