@file:JvmName("ComposeButtonHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package remap

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/*
 * material3's ButtonDefaults as R8 left them (stubs/mapping/compose-material3.txt, j_2): its
 * content padding as a static, buttonColors with the two disabled colours and the changed word
 * dropped (defaults bit 0: container left out, bit 1: content left out).
 */

fun buttonContentPadding(): PaddingValues = ButtonDefaults.ContentPadding

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun buttonColors(container: Long, content: Long, composer: Composer, defaults: Int): ButtonColors =
    with(ButtonDefaults) { composer.consume(LocalColorScheme).defaultButtonColors }.copy(
        containerColor = if (defaults and 0x1 != 0) Color.Unspecified else Color(container.toULong()),
        contentColor = if (defaults and 0x2 != 0) Color.Unspecified else Color(content.toULong()),
    )
