/*
 * Holds a title string together with a raw, untyped ArrayList of items.
 */
package app.model2;

import java.util.ArrayList;

public final class NamedItemList {
    public ArrayList items;
    public String title;
}
