package destinations;

/** A screen of the app's navigation graph, reached by its route. */
public interface Destination {
    /** The route pattern registered for this screen, with its placeholders. */
    String getRoute();

    /** The route to navigate to when no data fills the placeholders. */
    default String createRoute() {
        return getRoute();
    }
}
