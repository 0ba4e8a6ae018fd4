package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.R0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.testtracker.coreui.R

/**
 * The content of the compiled buttons that the static lambda holders wrap; kind picks the body.
 * Kinds 8 to 10 are the boat log dialogs' button labels: close (BoatLogLambdas), then the time
 * picker's confirm and cancel (BoatLogTitleLambdas).
 */
class IndexedLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as j_2
        val changed = arg2 as Int
        // As in ComponentLambda: skipped only when the low two bits of changed are 2 and B() allows it.
        if ((changed and 0x3) == 2 && (composer as n_2).B()) {
            composer.O()
            return Unit
        }
        val label = when (kind) {
            8 -> R.string.close
            9 -> R.string.ok
            else -> R.string.cancel
        }
        R0_2.b(
            org.osmdroid.tileprovider.modules.b_2.R(composer, label),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070
        )
        return Unit
    }
}
