/*
 * Defines, at class load, one shared TripSummaryLayout and a list of five activity types. The
 * layout is assembled by position: a totals row of three items, a grid row mixing paired and
 * single items, then twelve lists of DataItemType, each built by passing an array to b_2.B. Both
 * fields are static final, so every reader sees the same instances.
 */
package com.quanoria.android.apps.uitrip;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType;

import java.util.List;

import kotlin.Pair;
import org.osmdroid.tileprovider.modules.b_2;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and only holds
 * these values.
 */
public abstract class TripSummaryLayouts {
    /**
     * Built once in the static block; which list plays which part depends only on the order of the
     * constructor arguments.
     */
    public static final TripSummaryLayout layout;

    /**
     * Set in the same static block, after layout.
     */
    public static final List<ActivityType> activityTypes;

    static {
        // Argument order is the contract here. Several lists hold the same items, such as the
        // third and fourth (TOTAL_TIME, TOTAL_DISTANCE, AVG_PACE) or the last two (TOTAL_TIME,
        // TOTAL_DISTANCE, ELEVATION_GAIN), so merging or reordering them would shift which
        // parameter each list fills. In the grid row the two Pair entries couple AVG_SPEED with
        // MAX_SPEED and CURRENT_ALTITUDE with ELEVATION_GAIN, while TOTAL_DISTANCE and TOTAL_TIME
        // stand alone.
        layout = new TripSummaryLayout(
                new summary.TripTotalsRow(
                        DataItemType.TOTAL_TIME,
                        DataItemType.AVG_SPEED,
                        DataItemType.TOTAL_DISTANCE
                ),
                new summary.TripGridRow(
                        new Pair<>(DataItemType.AVG_SPEED, DataItemType.MAX_SPEED),
                        DataItemType.TOTAL_DISTANCE,
                        DataItemType.TOTAL_TIME,
                        new Pair<>(DataItemType.CURRENT_ALTITUDE, DataItemType.ELEVATION_GAIN)
                ),
                b_2.B(new DataItemType[]{
                        DataItemType.TOTAL_TIME,
                        DataItemType.TOTAL_DISTANCE,
                        DataItemType.CLIMBING_DISTANCE,
                        DataItemType.AVG_PACE,
                        DataItemType.ELEVATION_GAIN,
                        DataItemType.CLIMBING_TIME
                }),
                b_2.B(new DataItemType[]{
                        DataItemType.DESCENTS,
                        DataItemType.CLIMBS,
                        DataItemType.VERTICAL,
                        DataItemType.DESCENTS_TIME,
                        DataItemType.REST_TIME,
                        DataItemType.TOTAL_DISTANCE,
                        DataItemType.DESCENTS_DISTANCE,
                        DataItemType.BURNED_CALORIES,
                        DataItemType.AVG_SPEED,
                        DataItemType.HIGHEST_ALTITUDE,
                        DataItemType.LOWEST_ALTITUDE
                }),
                b_2.B(new DataItemType[]{
                        DataItemType.TOTAL_TIME,
                        DataItemType.TOTAL_DISTANCE,
                        DataItemType.AVG_PACE
                }),
                b_2.B(new DataItemType[]{DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.AVG_PACE}),
                b_2.B(new DataItemType[]{
                        DataItemType.DESCENTS,
                        DataItemType.CLIMBS,
                        DataItemType.VERTICAL,
                        DataItemType.ELEVATION_GAIN,
                        DataItemType.DESCENTS_TIME,
                        DataItemType.CLIMBING_TIME,
                        DataItemType.REST_TIME,
                        DataItemType.TOTAL_DISTANCE,
                        DataItemType.DESCENTS_DISTANCE,
                        DataItemType.CLIMBING_DISTANCE,
                        DataItemType.BURNED_CALORIES,
                        DataItemType.AVG_SPEED,
                        DataItemType.HIGHEST_ALTITUDE,
                        DataItemType.LOWEST_ALTITUDE,
                        DataItemType.AVG_PACE
                }),
                b_2.B(new DataItemType[]{
                        DataItemType.SEGMENTS_TOTAL,
                        DataItemType.SEGMENTS_LONGEST_DURATION,
                        DataItemType.SEGMENTS_LONGEST_DISTANCE,
                        DataItemType.SEGMENTS_BIGGEST_ELEVATION_GAIN
                }),
                b_2.B(new DataItemType[]{
                        DataItemType.TOTAL_TIME,
                        DataItemType.TOTAL_DISTANCE,
                        DataItemType.VERTICAL
                }),
                b_2.B(new DataItemType[]{DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.ELEVATION_GAIN}),
                b_2.B(new DataItemType[]{
                        DataItemType.TOTAL_DISTANCE,
                        DataItemType.VERTICAL,
                        DataItemType.AVG_SPEED,
                        DataItemType.AVG_PACE
                }),
                b_2.B(new DataItemType[]{DataItemType.TOTAL_DISTANCE, DataItemType.ELEVATION_GAIN, DataItemType.AVG_SPEED, DataItemType.AVG_PACE}),
                b_2.B(new DataItemType[]{DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.ELEVATION_GAIN}),
                b_2.B(new DataItemType[]{DataItemType.TOTAL_TIME, DataItemType.TOTAL_DISTANCE, DataItemType.ELEVATION_GAIN})
        );

        // Holds ROAD_BIKE, MTB, E_BIKE, GRAVEL_BIKE and DOWNHILL in that order, built through
        // b_2.B like the layout lists.
        activityTypes = b_2.B(new ActivityType[]{
                ActivityType.ROAD_BIKE,
                ActivityType.MTB,
                ActivityType.E_BIKE,
                ActivityType.GRAVEL_BIKE,
                ActivityType.DOWNHILL
        });
    }
}
