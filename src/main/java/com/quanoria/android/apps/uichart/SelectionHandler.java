/*
 * Turns a pointer change into a chart selection by finding the point whose horizontal position
 * lies closest to the touch. Two float states give the left and right edges of the plot. Each
 * point's xFraction times their span gives its position, measured from the left edge like the
 * touch. The chosen index is written into $selectedIndex and then read back to drive two optional
 * callbacks: one gets the first item of the matching pair in $points, the other the matching
 * ChartPoint from the current $series value.
 */
package com.quanoria.android.apps.uichart;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.W_2;
import androidx.compose.runtime.Z;
import androidx.compose.ui.input.pointer.o;

import chart.ChartData;
import chart.ChartPoint;
import chart.ChartSeriesPoint;

import coroutine.UnitValue;

import functions.BinaryFunction;
import functions.UnaryFunction;

import geometry.Offsets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.p;
import kotlin.collections.q_2;

public final class SelectionHandler implements BinaryFunction {

    public final W_2 $fromValue;

    public final List $points;

    public final W_2 $previouslySelection;

    public final Z $selectedIndex;

    public final Z $series;

    public final UnaryFunction $valueFromPoint;
    public final UnaryFunction $valueToPoint;

    public SelectionHandler(List list, W_2 fromValue, W_2 previouslySelection, Z selectedIndex, UnaryFunction valueFromPoint, UnaryFunction valueToPoint, Z series) {
        this.$points = list;
        this.$fromValue = fromValue;
        this.$previouslySelection = previouslySelection;
        this.$selectedIndex = selectedIndex;
        this.$valueFromPoint = valueFromPoint;
        this.$valueToPoint = valueToPoint;
        this.$series = series;
    }

    @Override
    public final Object invoke(Object changeArg, Object dragArg) {
        Object nearest;
        Integer index = null;
        o change = (o) changeArg;
        ((Float) dragArg).getClass();
        float touchX = Offsets.getX(change.c);
        ParcelableSnapshotMutableFloatState fromState = (ParcelableSnapshotMutableFloatState) this.$fromValue;
        // Touch position relative to the left edge: a touch at 250 with the left edge at 50 gives
        // 200.
        float touchOffset = touchX - fromState.h();
        // Span of the plot: with the right edge at 450 and the left at 50 this is 400, so a point
        // with xFraction 0.5 sits at 200 and matches the touch above exactly.
        float width = ((ParcelableSnapshotMutableFloatState) this.$previouslySelection).h() - fromState.h();
        List list = this.$points;
        ArrayList positions = new ArrayList(q_2.b0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            positions.add(Float.valueOf((float) (width * ((ChartSeriesPoint) ((Pair) it.next()).getSecond()).xFraction)));
        }
        // Pick the point position closest to the touch.
        Iterator positionIterator = positions.iterator();
        // An empty point list leaves nearest null, so null is stored as the selected index and
        // neither callback runs.
        if (!positionIterator.hasNext()) {
            nearest = null;
        } else {
            nearest = positionIterator.next();
            if (positionIterator.hasNext()) {
                float nearestDistance = Math.abs(touchOffset - ((Number) nearest).floatValue());
                do {
                    Object next = positionIterator.next();
                    float distance = Math.abs(touchOffset - ((Number) next).floatValue());
                    // Only a strictly smaller distance replaces the current best, so when two
                    // points are equally close the earlier one is kept.
                    if (Float.compare(nearestDistance, distance) > 0) {
                        nearest = next;
                        nearestDistance = distance;
                    }
                } while (positionIterator.hasNext());
            }
        }
        Float f = (Float) nearest;
        if (f != null) {
            // The index is recovered by scanning for the first position equal to the nearest
            // value, so duplicate positions resolve to the first of them.
            Iterator indexIterator = positions.iterator();
            int position = 0;
            while (true) {
                if (!indexIterator.hasNext()) {
                    position = -1;
                    break;
                }
                if (f.floatValue() == ((Number) indexIterator.next()).floatValue()) {
                    break;
                }
                position++;
            }
            index = position;
        }
        // The callbacks below use the value read back from this state, not the local index.
        this.$selectedIndex.setValue(index);
        Number number = (Integer) this.$selectedIndex.getValue();
        if (number != null) {
            int intValue = number.intValue();
            UnaryFunction fromPointCallback = this.$valueFromPoint;
            if (fromPointCallback != null) {
                // The same index is used for both $points here and the series points below; a null
                // lookup result skips only that callback.
                Pair pair = (Pair) p.z0(intValue, list);
                if (pair != null) {
                    fromPointCallback.invoke(pair.getFirst());
                }
            }
            UnaryFunction toPointCallback = this.$valueToPoint;
            if (toPointCallback != null) {
                ChartPoint chartPoint = (ChartPoint) p.z0(intValue, (List) ((ChartData) this.$series.getValue()).points);
                if (chartPoint != null) {
                    toPointCallback.invoke(chartPoint);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
