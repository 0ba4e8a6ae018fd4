@file:JvmName("ColorSchemeFields")

package com.quanoria.android.apps.settings

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * Compile-only stand-ins for ColorScheme's fields as R8 named them, read by the settings dialogs
 * (mapping: compose-material3.txt; fields in declaration order: n background, p surface).
 */
val ColorScheme.n: Color get() = throw UnsupportedOperationException()
val ColorScheme.p: Color get() = throw UnsupportedOperationException()
