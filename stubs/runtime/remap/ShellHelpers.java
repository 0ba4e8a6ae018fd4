package remap;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Library members that the app's shell (TrackerApp, its scaffold and tabs) calls in a shape R8 made (stubs/mapping). */
public final class ShellHelpers {
    private ShellHelpers() {
    }

    /** ComposerImpl.endRestartGroup as the scope it hands back. */
    public static RecomposeScopeImpl endRestartGroup(ComposerImpl composer) {
        return (RecomposeScopeImpl) composer.endRestartGroup();
    }

    /** rememberCoroutineScope's remembered canceller of the composition's scope. */
    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /** collectAsState of a state flow in the composition's context. */
    public static State<?> collectAsState(StateFlow<?> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** rememberSaveable's Saver from its save and restore functions. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Saver saver(int kind, Object save, Object restore) {
        return SaverKt.Saver((Function2) save, (Function1) restore);
    }

    /** navigation-compose's NavController saver: save writes the controller's state. */
    public static Function2<Object, Object, Object> navControllerSave(int kind) {
        return (scope, controller) -> ((NavController) controller).saveState();
    }

    /** navigation-compose's NavController saver: restore builds a controller with the saved state. */
    public static Function1<Object, Object> navControllerRestore(Context context, int kind) {
        return state -> {
            NavHostController controller = AppComponentHelpers.navController(context);
            controller.restoreState((Bundle) state);
            return controller;
        };
    }

    /** The current ViewModelStoreOwner. */
    public static ViewModelStoreOwner viewModelStoreOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    /** hilt-navigation-compose's factory for the owner. */
    public static ViewModelProvider.Factory hiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** viewModel(modelClass, owner, factory, extras). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** rememberDrawerState(initialValue). */
    public static DrawerState rememberDrawerState(DrawerValue initialValue, Composer composer) {
        return NavigationDrawerKt.rememberDrawerState(initialValue, null, composer, 0, 2);
    }

    /** The drawer state's part that holds its current value: the state itself here. */
    public static DrawerState drawerAnchors(DrawerState state) {
        return state;
    }

    /** The drawer's current value as a state. */
    public static State<DrawerValue> drawerValue(DrawerState state) {
        return state::getCurrentValue;
    }

    /** fillMaxSize(). */
    public static Modifier fillMaxSize() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1f);
    }

    /** WindowInsetsHolder.current. */
    public static WindowInsetsHolder windowInsetsHolder(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }

    /** WindowInsetsHolder's map of views to holders, which the shell reads and doesn't use: an empty map here. */
    @SuppressWarnings("rawtypes")
    public static WeakHashMap windowInsetsViewMap() {
        return new WeakHashMap();
    }

    /** The controller's implementation part (navigation 2.9): the controller itself on 2.8.5. */
    public static NavHostController controllerImpl(NavHostController controller) {
        return controller;
    }

    /** The controller's implementation part, as the navigate call takes it. */
    public static NavController controllerCore(NavHostController controller) {
        return controller;
    }

    /** The destination's implementation part (navigation 2.9): the destination itself on 2.8.5. */
    public static NavDestination destinationImpl(NavDestination destination) {
        return destination;
    }

    /** The graph's implementation part (navigation 2.9): the graph itself on 2.8.5. */
    public static NavGraph graphImpl(NavGraph graph) {
        return graph;
    }

    /** The controller's current back stack entry flow. */
    public static Flow<?> currentBackStackEntryFlow(NavController controller) {
        return controller.getCurrentBackStackEntryFlow();
    }

    /** The read-only view of the back stack entry flow. */
    public static Flow<?> readOnly(Flow<?> flow) {
        return flow;
    }

    /** The step of findStartDestination's sequence: a graph's start destination, none after a plain destination. */
    public static Function1<Object, Object> startDestinationStep(int kind) {
        return destination -> destination instanceof NavGraph ? ((NavGraph) destination).findNode(((NavGraph) destination).getStartDestinationId()) : null;
    }

    /** NavOptionsBuilder's popUpTo inclusive flag, set for the destination it pops up to. */
    public static void setPopUpToInclusive(NavOptionsBuilder builder, boolean inclusive) {
        builder.popUpTo(builder.getPopUpToId(), popUpTo -> {
            popUpTo.setInclusive(inclusive);
            return Unit.INSTANCE;
        });
    }

    /** NavDestination's hierarchy. */
    public static kotlin.sequences.Sequence<NavDestination> hierarchy(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }

    /** The pop-up-to options R8 inlined from PopUpToBuilder. */
    public static final class PopUpTo {
        public boolean H;

        public PopUpTo(int kind, boolean inclusive) {
            this.H = inclusive;
        }
    }
}
