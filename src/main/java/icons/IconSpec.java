/*
 * Wraps a drawable id by value: two specs are equal exactly when their ids match, and the id
 * itself is the hash.
 */
package icons;

/** An icon by its drawable resource id. */
public class IconSpec {
    public final int id;

    public IconSpec(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconSpec && ((IconSpec) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "IconSpec(id=" + id + ")";
    }
}
