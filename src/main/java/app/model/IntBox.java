/*
 * Immutable holder for a single int, set once through the constructor.
 */
package app.model;

public final class IntBox {

    public IntBox(int v) {
        this.value = v;
    }

    public final int value;

}
