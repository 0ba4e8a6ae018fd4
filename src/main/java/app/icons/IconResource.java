package app.icons;

import icons.IconSpec;

/** A tab's icon, from a drawable resource. */
public final class IconResource extends IconSpec {
    public IconResource(int id) {
        super(id);
    }
}
