/*
 * Holds one shared Lazy instance, built once with the argument 2 when the class loads.
 */
package app.core;

import app.parcel.Lazy;

public abstract class Constants {

    public static final Lazy ZERO_CONSTANT = new Lazy(2);

}
