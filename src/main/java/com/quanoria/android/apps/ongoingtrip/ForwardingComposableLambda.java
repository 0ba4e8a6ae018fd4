/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * composer, so the same call can be run again later. Each constructor fixes kind and decides what
 * the untyped argument, argument2 and argument3 fields hold. The invoke method switches on kind,
 * casts those fields back and calls the matching composable, passing changedFlags with bit 0 set
 * through d_2.e0. The constructor that sets a kind and the case that reads it must agree on field
 * types, or the casts throw ClassCastException.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.ongoingtrip.model.ViewSize;
import com.quanoria.android.apps.webcam.coremodel.LocationSource;
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus;

import java.util.Date;

public final class ForwardingComposableLambda implements functions.Func2 {
    /**
     * Selects the branch in invoke: 0 draws the location status, 1 the resort row, 2 the log date
     * row, and anything else the action container.
     */
    public final int kind;
    /**
     * The three Object fields change meaning with kind; for example, kind 2 stores a Date here, a
     * String in argument2 and a Func1 in argument3.
     */
    public final Object argument;
    public final boolean flag;
    public final Object argument2;
    public final Object argument3;
    public final androidx.compose.ui.p modifier;
    public final int changedFlags;

    /**
     * Kind 1: argument is the resort, and argument2 and argument3 are the two Func1 callbacks,
     * kept in that order.
     */
    public ForwardingComposableLambda(resorts.ResortEntry resort, boolean flag, functions.Func1 onFirstChange, functions.Func1 onSecondChange, androidx.compose.ui.p modifier, int changedFlags) {
        this.kind = 1;
        this.argument = resort;
        this.flag = flag;
        this.argument2 = onFirstChange;
        this.argument3 = onSecondChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {

                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                androidx.compose.ui.p modifier = this.modifier;
                ViewSize viewSize = (ViewSize) this.argument3;
                // The flag goes first, ahead of the location source, and viewSize follows
                // modifier, matching the parameter order of LocationSourceStatus.
                OngoingTripComposables.LocationSourceStatus(this.flag, (LocationSource) this.argument, (TcpConnectionStatus) this.argument2, modifier, viewSize, composer, changed);
                return coroutine.UnitValue.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                functions.Func1 callback = (functions.Func1) this.argument3;
                androidx.compose.ui.p modifier = this.modifier;
                com.quanoria.android.apps.skiresorts.ResortComponentsKt.ResortRow((resorts.ResortEntry) this.argument, this.flag, (functions.Func1) this.argument2, callback, modifier, composer, changed);
                return coroutine.UnitValue.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                Date date = (Date) this.argument;
                String str = (String) this.argument2;
                boolean flag = this.flag;
                androidx.compose.ui.p modifier = this.modifier;
                // Here flag is passed after the callback, unlike the other kinds, where it comes
                // first.
                com.quanoria.android.barometer.boatlog.BoatLogScreenKt.LogDateRow(date, str, (functions.Func1) this.argument3, flag, modifier, composer, changed);
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                // The default branch covers kind 3: argument is cast to the content type, and both
                // Func0 callbacks follow in stored order.
                components.ActionContainerKt.ActionContainer(this.flag, (androidx.compose.runtime.internal.a_2) this.argument, (functions.Func0) this.argument2, (functions.Func0) this.argument3, this.modifier, composer, changed);
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }

    public ForwardingComposableLambda(Date date, String text, functions.Func1 onChange, boolean flag, androidx.compose.ui.p modifier, int changedFlags) {
        this.kind = 2;
        this.argument = date;
        this.argument2 = text;
        this.argument3 = onChange;
        this.flag = flag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ForwardingComposableLambda(boolean flag, androidx.compose.runtime.internal.a_2 content, functions.Func0 onFirstAction, functions.Func0 onSecondAction, androidx.compose.ui.p modifier, int changedFlags) {
        this.kind = 3;
        this.flag = flag;
        this.argument = content;
        this.argument2 = onFirstAction;
        this.argument3 = onSecondAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0: viewSize lands in argument3, while modifier keeps its own field.
     */
    public ForwardingComposableLambda(boolean flag, LocationSource source, TcpConnectionStatus status, androidx.compose.ui.p modifier, ViewSize viewSize, int changedFlags) {
        this.kind = 0;
        this.flag = flag;
        this.argument = source;
        this.argument2 = status;
        this.modifier = modifier;
        this.argument3 = viewSize;
        this.changedFlags = changedFlags;
    }
}
