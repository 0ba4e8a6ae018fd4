/*
 * Both Text bodies throw UnsupportedOperationException whenever called, whereas material3's Text
 * composes and draws the given string or annotated string.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/** Compile-only stand-in for material3's TextKt (mapping: compose-material3.txt). */
public final class R0_2 {
    /** Text(String, ...): Text--4IGK_g. */
    public static void b(String text, androidx.compose.ui.p modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            androidx.compose.ui.text.style.h_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, androidx.compose.ui.text.K_2 style, Composer composer, int changed, int changed1, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** Text(AnnotatedString, ...): Text-IbK3jfQ. */
    public static void c(androidx.compose.ui.text.g_2 text, androidx.compose.ui.p modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            androidx.compose.ui.text.style.h_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, Function1 onTextLayout, androidx.compose.ui.text.K_2 style, Composer composer, int changed,
            int changed1, int defaults) {
        throw new UnsupportedOperationException();
    }
}
