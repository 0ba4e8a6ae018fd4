package remap;

import android.util.Log;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavigatorState;

import java.lang.reflect.Field;

/**
 * Runtime helpers for the library code R8 merged into app.callbacks.ActionRunnable
 * (compose-ui.txt, compose-runtime.txt, androidx-navigation.txt point the calls here):
 * FragmentNavigator's clear-view-model lambda over NavigatorState (navigation 2.9's shape on
 * 2.8.5), and FocusRequester.requestFocus and FocusManager.clearFocus as R8 inlined them.
 */
public final class ActionRunnableHelpers {
    private ActionRunnableHelpers() {}

    /** Navigation 2.9's implementation part of the state; on 2.8.5 the state itself. */
    public static NavigatorState navigatorStateImpl(NavigatorState state) {
        return state;
    }

    /** The state's private _transitionsInProgress (a MutableStateFlow), which its public flow only reads. */
    public static Object transitionsInProgress(NavigatorState state) {
        try {
            Field field = NavigatorState.class.getDeclaredField("_transitionsInProgress");
            field.setAccessible(true);
            return field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The state's private back stack lock (app/navigation3/CallbackAction kind 24, navigation
     * 2.9's pop): on 2.8.5 a ReentrantLock, which the state's own pop takes by lock(), not by its
     * monitor.
     */
    public static Object navigatorBackStackLock(NavigatorState state) {
        return privateField(state, "backStackLock");
    }

    /** The state's private _backStack (a MutableStateFlow), which its public backStack only reads. */
    public static kotlinx.coroutines.flow.MutableStateFlow navigatorBackStack(NavigatorState state) {
        return (kotlinx.coroutines.flow.MutableStateFlow) privateField(state, "_backStack");
    }

    private static Object privateField(NavigatorState state, String name) {
        try {
            Field field = NavigatorState.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** FragmentNavigator's isLoggingEnabled(Log.VERBOSE). */
    public static boolean fragmentNavigatorLogsVerbose() {
        return Log.isLoggable("FragmentNavigator", Log.VERBOSE);
    }

    /** new MutableVector(content): a vector over the array, empty. */
    public static MutableVector<Object> vector(Object[] content) {
        return new MutableVector<>(content, 0);
    }

    /** FocusOwner.clearFocus as R8 left it (direction, force, refresh): FocusManager.clearFocus(force). */
    public static boolean clearFocus(FocusManager focusManager, int focusDirection, boolean force, boolean refresh) {
        focusManager.clearFocus(force);
        return true;
    }
}
