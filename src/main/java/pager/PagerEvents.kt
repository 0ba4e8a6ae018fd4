package pager

import kotlinx.coroutines.CoroutineScope

/** The scope a pager's buttons scroll it in (the composition's coroutine scope). */
typealias PagerEvents = CoroutineScope
