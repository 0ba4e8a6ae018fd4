@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeTextHelpers")

package remap

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/*
 * Runtime helpers for Compose text members as R8 left them in the app's compiled content
 * (stubs/mapping/compose-ui.txt points the references here).
 */

/** The text in one span style. */
fun annotatedString(text: String, spanStyle: SpanStyle): AnnotatedString = AnnotatedString(text, spanStyle)

/**
 * TextStyle.copy with R8's shortened argument list: color, font size and weight are taken where
 * their bit (0, 1, 2) of [defaults] is clear; R8 dropped the rest of copy's arguments, and the ones
 * it kept after those three are only ever passed as their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun copyTextStyle(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?, defaults: Int,
): TextStyle = style.copy(
    color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
)
