package routes;

import routing.Route;

/**
 * Shared single instance. The pattern carries tripId and tripPointId as path arguments.
 */
public final class ActivityDetailsRoute implements Route {
    public static final ActivityDetailsRoute INSTANCE = new ActivityDetailsRoute();

    @Override
    public String getRoute() {
        return "activity_details_segment_details_route/{tripId}/{tripPointId}";
    }
}
