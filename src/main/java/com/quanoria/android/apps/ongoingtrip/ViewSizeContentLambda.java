/*
 * Replays one of two trip-info composables with a captured TripInfo, ViewSize and modifier: kind 0
 * calls TripInfoContent, and kind 1 calls SizedTripInfo.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.ongoingtrip.model.ViewSize;

public final class ViewSizeContentLambda implements functions.Func2 {
    public final int kind;
    public final tripmodel.TripInfo tripInfo;
    public final ViewSize viewSize;
    public final androidx.compose.ui.p modifier;
    public final int changedFlags;

    /**
     * The kind 1 constructor takes modifier before viewSize; the kind 0 constructor below takes
     * them the other way round, which is all that tells the two apart.
     */
    public ViewSizeContentLambda(tripmodel.TripInfo tripInfo, androidx.compose.ui.p modifier, ViewSize viewSize, int changedFlags) {
        this.kind = 1;
        this.tripInfo = tripInfo;
        this.modifier = modifier;
        this.viewSize = viewSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0: {


                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                // Both branches set bit 0 on changedFlags (0 becomes 1, for example) and pass the
                // flags and composer ahead of the modifier, viewSize and tripInfo.
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                ViewSize viewSize = this.viewSize;
                OngoingTripComposables.TripInfoContent(changed, composer, this.modifier, viewSize, this.tripInfo);
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();

                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                TripSizedLayouts.SizedTripInfo(changed, composer, this.modifier, this.viewSize, this.tripInfo);
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Kind 0: same fields as the other constructor, with viewSize as the second parameter.
     */
    public ViewSizeContentLambda(tripmodel.TripInfo tripInfo, ViewSize viewSize, androidx.compose.ui.p modifier, int changedFlags) {
        this.kind = 0;
        this.tripInfo = tripInfo;
        this.viewSize = viewSize;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
