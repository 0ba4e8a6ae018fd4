/*
 * Replays a stored call to OverlayKt.Polyline. The constructor keeps the point list, line colour,
 * width, cap style, visibility, click handler, title, snippet, tag, two content slots and three
 * flag integers. invoke forwards them all with the composer it receives, setting bit 0 of the
 * first flag word only.
 */
package com.evritec.osmandcompose;

import java.util.ArrayList;

public final class PolylineLambda implements s9.n_2 {
    public final ArrayList $geoPoints;
    public final long $color;
    public final float $width;
    public final PolylineCap $cap;
    public final boolean $visible;
    public final s9.k_2 $onClick;
    public final String $title;
    public final String $snippet;
    public final String $tag;
    public final s9.k_2 $content;
    public final s9.o $contentBuilder;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Forwarded as a third flag word exactly as stored; Circle and Polygon receive no such value.
     */
    public final int $$default;

    public PolylineLambda(ArrayList geoPoints, long color, float width, PolylineCap cap, boolean visible,
            s9.k_2 onClick, String title, String snippet, String tag, s9.k_2 content, s9.o contentBuilder,
            int changed, int changed1, int defaults) {
        this.$geoPoints = geoPoints;
        this.$color = color;
        this.$width = width;
        this.$cap = cap;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$title = title;
        this.$snippet = snippet;
        this.$tag = tag;
        this.$content = content;
        this.$contentBuilder = contentBuilder;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerObject;
        ((Integer) changed).getClass();
        // A stored 2 goes out as 3; an odd value is unchanged.
        int changedFlags = androidx.compose.runtime.d_2.e0(this.$$changed | 1);
        int changedFlags1 = androidx.compose.runtime.d_2.e0(this.$$changed1);
        ArrayList geoPoints = this.$geoPoints;
        // The three Strings are adjacent and share a type, so keep their order in step with
        // Polyline's parameters.
        OverlayKt.Polyline(geoPoints, this.$color, this.$width, this.$cap, this.$visible, this.$onClick,
                this.$title, this.$snippet, this.$tag, this.$content, this.$contentBuilder, composer, changedFlags,
                changedFlags1, this.$$default);
        return f9.u_2.a;
    }
}
