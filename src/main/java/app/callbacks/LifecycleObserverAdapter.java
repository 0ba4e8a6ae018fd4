/*
 * Maps lifecycle events to one of two actions picked by kind. Kind 0 marks the given back stack
 * entry complete through the navigator's b() state. It does so on ON_RESUME while the entry is
 * still in the list held by b().e.c, and on every ON_DESTROY. Any other kind waits for ON_CREATE,
 * then stores the OnBackInvokedDispatcher obtained from payload in the object held by owner and
 * calls that object's d with its own g field.
 */
package app.callbacks;

import android.util.Log;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlinx.coroutines.flow.Z;

import navigation.NavBackStackEntry;
import navigation.Navigator;

import platform.BackInvokedHelper;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Zero selects the navigator branch; any other value selects the back dispatcher branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public LifecycleObserverAdapter(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle$Event event) {
        switch (kind) {
            case 0:
                {
                    final Lifecycle$Event onResume = Lifecycle$Event.ON_RESUME;
                    final Navigator navigator = (FragmentNavigator)owner;
                    final NavBackStackEntry navBackStackEntry = (NavBackStackEntry)payload;
                    // On ON_RESUME the entry is completed only if it is still present in the list,
                    // while the ON_DESTROY check below completes it unconditionally. The two tests
                    // compare against different events, so one event matches at most one of them.
                    if (event == onResume && ((List)((Z)navigator.b().e.c).getValue()).contains(navBackStackEntry)) {
                        if (FragmentNavigator.n()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + source + " view lifecycle reaching RESUMED");
                        }
                        navigator.b().c(navBackStackEntry);
                    }
                    if (event == Lifecycle$Event.ON_DESTROY) {
                        navigator.getClass();
                        if (FragmentNavigator.n()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + source + " view lifecycle reaching DESTROYED");
                        }
                        navigator.b().c(navBackStackEntry);
                    }
                    return;
                }
            default:
                if (event == Lifecycle$Event.ON_CREATE) {
                    final OnBackInvokedDispatcher dispatcher = BackInvokedHelper.getOnBackInvokedDispatcher((androidx.activity.i)payload);
                    final androidx.activity.q_2 backDispatcher = (androidx.activity.q_2)owner;
                    // The dispatcher is stored in field e before d(g) is called, so d runs with
                    // the new dispatcher already in place. Events other than ON_CREATE do nothing
                    // in this branch.
                    backDispatcher.e = dispatcher;
                    backDispatcher.d(backDispatcher.g);
                }
                return;
        }
    }
}
