/*
 * Holds one composable lambda, built once under a fixed key, that draws the Close label from the
 * shared string resources.
 */
package com.quanoria.android.apps.history

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.testtracker.coreui.R

/** The history screen's compiled contents: [buttonContent] is the import result's Close label. */
object HistoryLambdas {
    /**
     * Passes the composer and only the lowest bit of changed to the parameterless Text content.
     */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(1264741029, false) { _: Any?, composer: Composer, changed: Int ->
        val content: @Composable () -> Unit = { Text(stringResource(R.string.close)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}
