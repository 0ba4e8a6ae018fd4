/*
 * Registers a result listener for a request key on the fragment's FragmentManager, tied to the
 * fragment's lifecycle. It builds the observer and the lifecycle-aware wrapper itself and stores
 * the wrapper in the manager's map under the key.
 */
package com.quanoria.android.apps.base.ui.lib.android.dialog;

import android.util.Log;

import androidx.fragment.app.G_2;
import androidx.fragment.app.S_2;
import androidx.fragment.app.V_2;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.x_2;

import R.CallbackAdapter;

import s9.n_2;

public abstract class DialogResultHelper {

   public static void setFragmentResultListener(G_2 fragment, final String requestKey, final n_2 callback) {
       final c0_2 fragmentManager = fragment.j();
       // The callback is wrapped in a CallbackAdapter built with the argument 8; this adapter is
       // the listener used for the rest of the method.
       final CallbackAdapter listener = new CallbackAdapter(callback, 8);
       fragmentManager.getClass();

       final x_2 lifecycle = fragment.c;
       // Nothing is registered once the lifecycle state is DESTROYED.
       if (lifecycle.d == Lifecycle$State.DESTROYED) {
           return;
       }

       final S_2 observer = new S_2(fragmentManager, requestKey, listener, lifecycle);
       final V_2 lifecycleAwareListener = new V_2(lifecycle, listener, observer);
       // Putting under the key replaces any listener already registered for it; the replaced entry
       // is then passed to its own a.c along with its c field.
       final V_2 previous = (V_2) fragmentManager.n.put(requestKey, lifecycleAwareListener);
       if (previous != null) {
           previous.a.c(previous.c);
       }
       // The message is built only when verbose logging (level 2) is enabled for the
       // "FragmentManager" tag.
       if (Log.isLoggable("FragmentManager", 2)) {
           StringBuilder sb = new StringBuilder("Setting FragmentResultListener with key ");
           sb.append(requestKey);
           sb.append(" lifecycleOwner ");
           sb.append(lifecycle);
           sb.append(" and listener ");
           sb.append(listener);
           Log.v("FragmentManager", sb.toString());
       }
       // The observer is added to the lifecycle last, after the map entry exists.
       lifecycle.a(observer);
   }

}
