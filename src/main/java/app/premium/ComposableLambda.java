package app.premium;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.p;

import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesContentState;
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesScreenKt;
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel;

import kotlin.Unit;

/**
 * Restart callback of the quick rides screen's compiled composables: kind 11 recalls
 * QuickRidesScreen (back action, modifier, view model), kind 12 QuickRidesContent (state, back
 * action, modifier), with the stored flags and their lowest bit set.
 */
public final class ComposableLambda implements s9.n_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ComposableLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        ((Integer) changedObject).getClass();
        int flags = d_2.e0(changed | 1);
        if (kind == 11) {
            QuickRidesScreenKt.QuickRidesScreen((s9.a_2) first, (p) second, (QuickRidesViewModel) third, (j_2) composer, flags);
        } else {
            QuickRidesScreenKt.QuickRidesContent((QuickRidesContentState) first, (s9.a_2) second, (p) third, (j_2) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
