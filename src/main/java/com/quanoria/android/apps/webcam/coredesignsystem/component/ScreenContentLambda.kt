/*
 * Implements a four-argument function whose captured values, first to fourth, mean different
 * things depending on kind. A nonzero kind passes them, with the third argument, to
 * HistoryScreen.Content. Kind zero reads the arguments as an item index, a composer and change
 * flags, and shows one label from the list in fourth, using the modifier in second and the text
 * style in third. The captures are cast on every call, so a capture that doesn't match kind fails
 * with a ClassCastException only when invoke runs.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.R0_2
import app.navigation3.RouteNavigationLambda
import app.navigation3.RouteRegistration
import app.navigation3.ScreenNavigation
import com.quanoria.android.apps.history.HistoryScreen
import com.quanoria.android.apps.history.ItemStateLambda

class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // Every nonzero kind takes this path and ignores p1, p2 and p4; kind zero never reads p1.
        if (kind != 0) {
            HistoryScreen.Content(first as RouteNavigationLambda, second as ScreenNavigation, third as Function0<*>, fourth as RouteRegistration, null, null, p3 as androidx.compose.runtime.j_2, 0)
            return Unit
        } else {
            val itemIndex = p2 as Int
            val changed = p4 as Int
            val composer = p3 as androidx.compose.runtime.n_2
            var delta = changed
            // When neither 0x30 bit is set in changed, d(itemIndex) picks 32 or 16. For example,
            // changed 0 with d true gives delta 32, which fails the skip test below because 32 and
            // 0x91 is 0.
            if ((changed and 0x30) == 0) {
                delta = changed or (if (composer.d(itemIndex)) 32 else 16)
            }
            // Nothing changed and the composer may skip: jump over this group.
            if ((delta and 0x91) == 144 && composer.B()) {
                composer.O()
            } else {
                val observedValue1 = composer.K()
                // A new ItemStateLambda around first is built and passed to f0 only when K returns
                // the i.a object; any other value is reused as it is.
                val result = if (observedValue1 === androidx.compose.runtime.i.a) {
                    val obj2 = ItemStateLambda(1, first as androidx.compose.runtime.X_2)
                    composer.f0(obj2)
                    obj2
                } else {
                    observedValue1
                }
                val p1 = androidx.compose.ui.layout.p.n(androidx.compose.ui.m_2.a, result as Function1<*, *>)
                val rowPh = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.c, false)
                val i1 = composer.P
                val f0 = composer.m()
                val p2 = androidx.compose.ui.a_2.d(composer, p1)
                val baseScheme = androidx.compose.ui.node.g_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(baseScheme)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, rowPh, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, f0, androidx.compose.ui.node.g_2.e)
                val i2 = androidx.compose.ui.node.g_2.i
                if (composer.O || composer.K() != i1) {
                    androidx.compose.animation.c_2.u(i1, composer, i1, i2)
                }
                androidx.compose.runtime.d_2.Y(composer, p2, androidx.compose.ui.node.g_2.c)
                // The index wraps: item 7 over five labels shows list[2], and an empty list makes
                // the remainder throw ArithmeticException.
                val list = fourth as ArrayList<String>
                R0_2.b(
                    list[itemIndex % list.size],
                    androidx.compose.foundation.layout.c_2.o(androidx.compose.ui.m_2.a, 0.0f, 5.0f, 1).j(second as androidx.compose.ui.p),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    third as androidx.compose.ui.text.K_2,
                    composer,
                    0,
                    3120,
                    55292
                )
                composer.p(true)
            }
            return Unit
        }
    }
}
