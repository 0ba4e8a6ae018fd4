/*
 * Builds the action bar for an activity details screen. invoke assembles a list of
 * icon-and-handler pairs and hands it to ActionButtonKt.ActionBar, together with the profile and
 * onAction. The export pair is always added first. A segments pair follows only when the model is
 * a TripDetailsModel whose details do not hide segments. Handlers are kept in the composer's
 * slots, so an existing one is reused unless its rebuild condition holds.
 */
package com.quanoria.android.apps.activitydetails;

import androidx.compose.foundation.layout.F_2;
import androidx.compose.foundation.layout.b0;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.d0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Z;
import androidx.compose.ui.graphics.painter.c_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButtonKt;
import com.tracker.featureactivitydetails.R;

import coroutine.UnitValue;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.Pair;

import accountmodel.Account;

import s9.a_2;
import s9.k_2;
import s9.n_2;

public final class ExportMenuComposableLambda implements n_2 {
    public final ActivityDetailsModel model;
    public final a_2 onAction;
    public final k_2 onSegmentsClick;
    /**
     * Used only when the export handler is first created, together with the constant 1.
     */
    public final Z scope;

    public ExportMenuComposableLambda(ActivityDetailsModel activityDetailsModel, a_2 function0, k_2 function1, Z state) {
        this.model = activityDetailsModel;
        this.onAction = function0;
        this.onSegmentsClick = function1;
        this.scope = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits matter to the skip test below: 2 and 6 both give 2 and may skip,
        // while 0, 1 and 3 always go on to build the bar.
        int intValue = ((Number) obj2).intValue();
        boolean z = false;
        // Nothing changed and the composer can skip this group.
        if ((intValue & 3) == 2) {
            androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) (Object) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return UnitValue.INSTANCE;
            }
        }
        ActivityDetailsModel activityDetailsModel = this.model;
        // Any model other than a TripDetailsModel yields a null profile, and ActionBar still
        // receives that null.
        TripDetailsModel tripDetailsModel = activityDetailsModel instanceof TripDetailsModel ? (TripDetailsModel) activityDetailsModel : null;
        Account userProfile = tripDetailsModel != null ? tripDetailsModel.profile : null;
        androidx.compose.runtime.n_2 composerImpl2 = (androidx.compose.runtime.n_2) (Object) composer;
        composerImpl2.V(756033255);
        // A new list on every pass, holding one pair, or two when segments are shown.
        ArrayList arrayList = new ArrayList();
        int i = R.drawable.ic_export;
        c_2 painterResource = n3.b_2.z(i, 0, composer);
        // The export handler is built only when the slot value equals the i.a sentinel; it is then
        // stored with f0, so later passes get back the first instance.
        Object K = composerImpl2.K();
        if (K == androidx.compose.runtime.i.a) {
            K = new ExportClickHandler(1, this.scope);
            composerImpl2.f0(K);
        }
        arrayList.add(new Pair(painterResource, K));
        TripDetailsModel tripDetailsModel2 = activityDetailsModel instanceof TripDetailsModel ? (TripDetailsModel) activityDetailsModel : null;
        // z stays false both for non-trip models and for trips whose details set segmentsHidden.
        if (tripDetailsModel2 != null && !tripDetailsModel2.details.segmentsHidden) {
            z = true;
        }
        if (z) {
            composerImpl2.V(1942179662);
            c_2 painterResource2 = n3.b_2.z(R.drawable.ic_segments, 0, composer);
            boolean h = composerImpl2.h(activityDetailsModel);
            k_2 function1 = this.onSegmentsClick;
            // The non-short-circuit | makes both checks run on every pass; if either is true, or
            // the slot holds the sentinel, a new SegmentsClickHandler is built with the current
            // model and callback.
            boolean f = h | composerImpl2.f(function1);
            Object K2 = composerImpl2.K();
            if (f || K2 == androidx.compose.runtime.i.a) {
                K2 = new SegmentsClickHandler(activityDetailsModel, function1);
                composerImpl2.f0(K2);
            }
            arrayList.add(new Pair(painterResource2, K2));
        } else {
            composerImpl2.V(71413003);
        }
        composerImpl2.p(false);
        composerImpl2.p(false);
        androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
        WeakHashMap viewMap = c0_2.v;
        c0_2 insetsHolder = b0.e(composer);
        // Button order follows list order: export first, then segments when present.
        ActionButtonKt.ActionBar(userProfile, arrayList, d0_2.c(companion, new F_2(insetsHolder.k, 16)), null, null, null, this.onAction, false, composer, 3120);
        return UnitValue.INSTANCE;
    }
}
