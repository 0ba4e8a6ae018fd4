@file:JvmName("b")

package org.osmdroid.tileprovider.modules

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Compile-only stand-in for the screens' lifecycle effect, `b { owner, event -> }` = OnLifecycleEvent (mapping: app-statics.txt). */
@Composable
fun b(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit): Unit = throw UnsupportedOperationException()
