package coroutine;

/**
 * Marker annotation.
 */
public @interface Marker {

}
