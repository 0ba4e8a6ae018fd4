/*
 * Writes a label taken from a TripInfo into one mutable state and then sets a second state to
 * true; kind chooses which detail supplies the label. The primary detail is read for kinds 0 and
 * 2, and the secondary detail for kind 1 and any other kind, such as 3.
 */
package com.quanoria.android.apps.ongoingtrip;

/* Puts the selected detail's label (or "-") into the label state and marks it visible. */
public final class TripLabelUpdater implements functions.Func0 {
    public final int kind;
    /**
     * Read when the action runs, not at construction, so the label reflects the detail present at
     * that moment; a null tripInfo throws NullPointerException then.
     */
    public final tripmodel.TripInfo tripInfo;
    public final androidx.compose.runtime.Z labelState;
    public final androidx.compose.runtime.Z visibleState;


    public TripLabelUpdater(tripmodel.TripInfo tripInfo, androidx.compose.runtime.Z labelState,  androidx.compose.runtime.Z visibleState, int kind) {
        this.kind = kind;
        this.tripInfo = tripInfo;
        this.labelState = labelState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
                String label = "-";
                // With no primary detail, the label stays "-".
                if (tripInfo.primaryDetail != null) {
                    tripmodel.PrimaryDetail detail = tripInfo.primaryDetail;
                    if (detail != null) {
                        label = detail.label;
                    }
                }
                // For every kind, the label state is written before the visible state.
                labelState.setValue(label);
                Boolean visible = Boolean.TRUE;
                visibleState.setValue(visible);

                return coroutine.UnitValue.INSTANCE;

            }
            case 1: {
                String label = "-";
                // Kind 1 and the default branch read secondaryDetail instead, falling back to "-"
                // the same way.
                if (tripInfo.secondaryDetail != null) {
                    tripmodel.SecondaryDetail detail = tripInfo.secondaryDetail;
                    if (detail != null) {
                        label = detail.label;
                    }
                }
                labelState.setValue(label);
                Boolean visible = Boolean.TRUE;
                visibleState.setValue(visible);

                return coroutine.UnitValue.INSTANCE;
            }
            case 2: {
                String label = "-";
                if (tripInfo.primaryDetail != null) {
                    tripmodel.PrimaryDetail detail = tripInfo.primaryDetail;
                    if (detail != null) {
                        label = detail.label;
                    }
                }
                labelState.setValue(label);
                Boolean visible = Boolean.TRUE;
                visibleState.setValue(visible);

                return coroutine.UnitValue.INSTANCE;

            }
            default: {
                String label = "-";
                if (tripInfo.secondaryDetail != null) {
                    tripmodel.SecondaryDetail detail = tripInfo.secondaryDetail;
                    if (detail != null) {
                        label = detail.label;
                    }
                }
                labelState.setValue(label);
                Boolean visible = Boolean.TRUE;
                visibleState.setValue(visible);

                return coroutine.UnitValue.INSTANCE;
            }
        }


    }
}
