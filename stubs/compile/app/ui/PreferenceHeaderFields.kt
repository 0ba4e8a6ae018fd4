@file:JvmName("PreferenceHeaderFields")

package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

/*
 * Compile-only stand-ins for the members R8 named in real classes, read by BackStackListener and
 * PanelLayoutListener (mapping: androidx-fragment.txt): f1 onBackPressedCallback, i setEnabled,
 * FragmentManager's h mTransitioningOp and d mBackStack.
 */
val PreferenceHeaderFragmentCompat.f1: OnBackPressedCallback? get() = throw UnsupportedOperationException()
fun OnBackPressedCallback.i(enabled: Boolean): Unit = throw UnsupportedOperationException()
val FragmentManager.h: Any? get() = throw UnsupportedOperationException()
val FragmentManager.d: java.util.ArrayList<*> get() = throw UnsupportedOperationException()
