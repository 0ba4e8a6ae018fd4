@file:JvmName("LifecycleComposeHelpers")

package remap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * lifecycle-runtime-compose's collectAsStateWithLifecycle(StateFlow) as R8 left it
 * (stubs/mapping/androidx-lifecycle.txt, compose.a_2.a): the defaults, and no changed word.
 */
fun collectAsStateWithLifecycle(flow: StateFlow<Any?>, composer: Composer): State<Any?> {
    val collect: @Composable () -> State<Any?> = { flow.collectAsStateWithLifecycle() }
    @Suppress("UNCHECKED_CAST")
    return (collect as (Composer, Int) -> State<Any?>)(composer, 0)
}
