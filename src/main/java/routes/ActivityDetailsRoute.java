/*
 * Singleton destination whose route pattern carries tripId and tripPointId placeholders as path
 * segments.
 */
package routes;

import destinations.Destination;

public final class ActivityDetailsRoute implements Destination {
    public static final ActivityDetailsRoute INSTANCE = new ActivityDetailsRoute();

    @Override
    public String getRoute() {
        return "activity_details_segment_details_route/{tripId}/{tripPointId}";
    }
}
