/*
 * Runs one of seven unrelated callbacks as a no-argument function, chosen by the integer kind
 * fixed at construction. invoke switches on kind and casts the three Object fields to whatever
 * that case needs, so each field's type depends on kind. Kind 0 passes every entry of a navigator
 * state's list to c, kinds 1, 3 and 4 forward values to other callbacks, and kind 2 rewrites a
 * composition state. Kind 5 requests focus through a focus requester's nodes, and any other kind
 * hides a dialog and ends a BLE session. Every path that does not throw returns
 * UnitValue.INSTANCE.
 */
package app.callbacks;

import android.util.Log;

import androidx.compose.ui.focus.v_2;
import androidx.fragment.app.Fragment;

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.barometer.datasource.DataSourceVisibilityKt;
import com.quanoria.android.barometer.datasource.ble.BleSession;
import com.evritec.osmandcompose.ZoomButtonVisibility;

import premium.PremiumStatus;

import app.navigation3.ParameterizedInvoker;

import coroutine.UnitValue;

import events.PendingEvent;

import functions.Function0;
import functions.Function1;

import java.util.UUID;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Z;

import map.MapTileSource;

import navigation.NavBackStackEntry;
import navigation.NavigatorState;

import nodes.NodeTraversal;

import options.OptionItem;

public final class ActionRunnable implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 to 5 takes the default branch.
     */
    public final int kind;
    /**
     * These fields have no fixed meaning of their own: target, for example, is a NavigatorState
     * for kind 0 but a Function0 for kinds 3 and 5, so a caller must pair each kind with matching
     * argument types or the casts in invoke fail.
     */
    public final Object target;
    public final Object state;
    public final Object viewModel;

    public ActionRunnable(final Object target, final int kind, final Object state, final Object viewModel) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Every entry in the current value of the navigator state's flow is passed to
                    // c, one at a time. The log text describes this as marking the transition
                    // complete because the fragment's view model is being cleared.
                    final NavigatorState navigatorState = (NavigatorState)target;
                    for (final NavBackStackEntry navBackStackEntry : ((Iterable<NavBackStackEntry>)((Z)navigatorState.f.c).getValue())) {
                        ((FragmentNavigator)state).getClass();
                        // Logging happens only when FragmentNavigator.n() returns true; the c call
                        // below runs either way.
                        if (FragmentNavigator.n()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + (Fragment)viewModel + " viewmodel being cleared");
                        }
                        navigatorState.c(navBackStackEntry);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // Forwards the UUID held in state, together with the pending event's data, to
                    // the invoker in target.
                    final PendingEvent pendingEvent = (PendingEvent)viewModel;
                    ((ParameterizedInvoker)target).invoke((UUID)state, pendingEvent.data);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    final androidx.compose.runtime.Z properties = (androidx.compose.runtime.Z)state;
                    // The four nested copies apply from the innermost out. The first copies the
                    // current value with true as its boolean argument, the second carries the tile
                    // source read from viewModel, the third sets zoom buttons to NEVER, and the
                    // fourth adds a list made from target. The three later copies pass false, and
                    // only the last result is written back to state.
                    properties.setValue(com.evritec.osmandcompose.h_2.a(com.evritec.osmandcompose.h_2.a(com.evritec.osmandcompose.h_2.a(com.evritec.osmandcompose.h_2.a((com.evritec.osmandcompose.h_2)properties.getValue(), true, null, null, null, 7935), false, (MapTileSource)((androidx.compose.runtime.Z)viewModel).getValue(), null, null, 7679), false, null, null, ZoomButtonVisibility.NEVER, 4095), false, null, kotlin.collections.p.f1((EmptyList)target), null, 6143));
                    return UnitValue.INSTANCE;
                }
            // Target runs before the selected speed unit is handed to the state callback.
            case 3:
                {
                    ((Function0)target).invoke();
                    ((Function1)state).invoke((SpeedUnit)viewModel);
                    return UnitValue.INSTANCE;
                }
            case 4:
                // Non-premium users get the viewModel state set to true instead of the option
                // being passed on; only premium users reach the target callback with the option
                // item.
                if (!PremiumStatus.isPremium()) {
                    final Boolean value = Boolean.TRUE;
                    ((androidx.compose.runtime.Z)viewModel).setValue(value);
                }
                else {
                    ((Function1)target).invoke((OptionItem)state);
                }
                return UnitValue.INSTANCE;
            case 5:
                {
                    ((Function0)target).invoke();
                    // Target is invoked first. The requester's node collection must then be
                    // non-empty, or the exception below is thrown before any focus search starts.
                    final androidx.compose.runtime.collection.d_2 requesterNodes = ((androidx.compose.ui.focus.p)state).a;
                    if (!requesterNodes.m()) {
                        throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    }
                    // Requester nodes are searched in order from index 0, and a later one is
                    // searched only if no earlier one accepted focus. Whether the search stops
                    // early or finds nothing, control then reaches the b call on viewModel with 8,
                    // false and true.
                    final int size = requesterNodes.L;
                    if (size > 0) {
                        final Object[] content = requesterNodes.c;
                        int index = 0;
                        // Stop at the first focus target that accepts the focus request.
                        search: do {
                            final androidx.compose.ui.o requesterNode = (androidx.compose.ui.o)(androidx.compose.ui.focus.q_2)content[index];
                            // The requester node itself and its delegates.
                            androidx.compose.ui.o node = requesterNode.c;
                            androidx.compose.runtime.collection.d_2 pending = null;
                            while (node != null) {
                                // A v_2 node is asked through a_2.m, and a true result ends the
                                // whole search across all requester nodes.
                                if (node instanceof v_2) {
                                    if (androidx.compose.ui.focus.a_2.m((v_2)node)) {
                                        break search;
                                    }
                                }
                                else if ((node.L & 0x400) != 0 && node instanceof androidx.compose.ui.node.k_2) {
                                    androidx.compose.ui.o delegate = ((androidx.compose.ui.node.k_2)node).q0_3;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.Q) {
                                        if ((delegate.L & 0x400) != 0) {
                                            if (++matches == 1) {
                                                node = delegate;
                                            }
                                            else {
                                                if (pending == null) {
                                                    pending = new androidx.compose.runtime.collection.d_2(new androidx.compose.ui.o[16]);
                                                }
                                                if (node != null) {
                                                    pending.b(node);
                                                    node = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Reached when node had no single match, so the next node comes
                                // from pending; the loop ends once this yields null.
                                node = NodeTraversal.pop(pending);
                            }
                            // The children of the requester node.
                            final androidx.compose.ui.o root = requesterNode.c;
                            // Child traversal requires the requester node to be attached, and
                            // throws otherwise.
                            if (!root.o0) {
                                throw new IllegalStateException("visitChildren called on an unattached node");
                            }
                            // branches is a stack of subtrees still to visit. It starts with
                            // root's Q node, or with root's layout children when root has no Q
                            // node.
                            final androidx.compose.runtime.collection.d_2 branches = new androidx.compose.runtime.collection.d_2(new androidx.compose.ui.o[16]);
                            final androidx.compose.ui.o firstChild = root.Q;
                            if (firstChild == null) {
                                NodeTraversal.addLayoutChildren(branches, root);
                            }
                            else {
                                branches.b(firstChild);
                            }
                            while (branches.m()) {
                                androidx.compose.ui.o branch = (androidx.compose.ui.o)branches.p(branches.L - 1);
                                // A branch whose M lacks bit 0x400 has nothing matching in its
                                // chain, so only its layout children are queued and the chain
                                // itself is skipped.
                                if ((branch.M & 0x400) == 0) {
                                    NodeTraversal.addLayoutChildren(branches, branch);
                                    continue;
                                }
                                // Walks the Q chain to the first node whose L has bit 0x400,
                                // searches it and its delegates the same way as the requester node
                                // above, then breaks. Later nodes in this chain are therefore not
                                // examined here.
                                for (; branch != null; branch = branch.Q) {
                                    if ((branch.L & 0x400) != 0) {
                                        androidx.compose.runtime.collection.d_2 stack = null;
                                        while (branch != null) {
                                            if (branch instanceof v_2) {
                                                if (androidx.compose.ui.focus.a_2.m((v_2)branch)) {
                                                    break search;
                                                }
                                            }
                                            else if ((branch.L & 0x400) != 0 && branch instanceof androidx.compose.ui.node.k_2) {
                                                androidx.compose.ui.o delegate = ((androidx.compose.ui.node.k_2)branch).q0_3;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.Q) {
                                                    if ((delegate.L & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            branch = delegate;
                                                        }
                                                        else {
                                                            if (stack == null) {
                                                                stack = new androidx.compose.runtime.collection.d_2(new androidx.compose.ui.o[16]);
                                                            }
                                                            if (branch != null) {
                                                                stack.b(branch);
                                                                branch = null;
                                                            }
                                                            stack.b(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            branch = NodeTraversal.pop(stack);
                                        }
                                        break;
                                    }
                                }
                            }
                        } while (++index < size);
                    }
                    ((androidx.compose.ui.focus.j_2)(androidx.compose.ui.focus.g_2)viewModel).b(8, false, true);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Hides the dialog through viewModel's state and marks the BLE session in
                    // target inactive, and only then invokes the state callback.
                    DataSourceVisibilityKt.setDialogVisible((androidx.compose.runtime.MutableState) viewModel, false);
                    ((BleSession)target).active = false;
                    ((Function0)state).invoke();
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Builds a kind-0 instance. Case 0 walks all entries from the navigator state, so the back
     * stack entry argument is not kept.
     */
    public ActionRunnable(final NavBackStackEntry navBackStackEntry, final NavigatorState navigatorState, final FragmentNavigator fragmentNavigator, final Fragment fragment) {
        kind = 0;
        target = navigatorState;
        state = fragmentNavigator;
        viewModel = fragment;
    }
}
