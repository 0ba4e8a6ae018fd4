/*
 * Routes each accepted value to a target chosen by kind and cast from the untyped target given at
 * construction. Kind 0 ignores the value and calls handleConfigurationChange on a
 * BannerCoordinator. Kind 1 sends a CameraEvent to the target's executor unless the event source's
 * options are suppressed. Kind 2 calls d_2.r, then the ReleaseCallback if there is one. Kind 3
 * passes a SurfaceResult to b_2.a, and any other kind passes the value to l_2.k.
 */
package app.ads.banner

import androidx.concurrent.futures.b_2
import androidx.window.layout.h_2
import app.camera.dispatch.CallbackTarget
import app.camera.event.CameraEvent
import app.camera.release.ReleaseCallback
import app.camera.surface.SurfaceResult
import app.dispatch.DispatchTask
import app.function.ValueConsumer
import kotlinx.coroutines.channels.l_2
import kotlinx.coroutines.channels.m_2
import org.osmdroid.tileprovider.modules.d_2
import java.util.concurrent.Executor

internal class ResultConsumer<T>(
    private val target: Any?,
    private val kind: Int,
) : ValueConsumer<T> {
    /**
     * The casts of target and result must match kind, or accept throws ClassCastException.
     */
    override fun accept(result: T) {
        when (kind) {
            0 -> {
                (target as BannerCoordinator).handleConfigurationChange()
            }
            1 -> {
                val e = result as CameraEvent
                val b = target as CallbackTarget
                val h = e.source
                if (!h.options.suppressed) {
                    (b.executor as Executor).execute(DispatchTask(16, b, e))
                }
            }
            2 -> {
                d_2.r("SurfaceViewImpl", "Safe to release surface.")
                (target as ReleaseCallback?)?.onReleased()
            }
            3 -> {
                (target as b_2).a(result as SurfaceResult)
            }
            else -> {
                (target as m_2)
                (target as l_2).k(result as h_2)
            }
        }
    }
}
