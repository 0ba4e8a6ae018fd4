@file:JvmName("ComposeDialogHelpers")

package remap

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * material3's BasicAlertDialog as R8 left it (stubs/mapping/compose-material3.txt, c_2.a): the
 * default properties, and the content as a compiled composable lambda (composer, changed).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun basicAlertDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: Function2<Any?, Any?, Any?>) {
    BasicAlertDialog(onDismissRequest, modifier) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}
