package destinations;

/** A destination shown at the top of the app (a tab). */
public interface RouteDestination extends Destination {
}
