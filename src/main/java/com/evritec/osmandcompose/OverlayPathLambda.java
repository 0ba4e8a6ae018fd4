/*
 * Replays a stored call to OverlayKt.Polygon. The constructor keeps the outline points, the list
 * of holes, fill colour, stroke width and colour, visibility, click handler, title, snippet, tag
 * and two content slots, plus two flag integers. invoke passes these back in the same order with
 * the composer it is given. Only the first flag word is adjusted before forwarding.
 */
package com.evritec.osmandcompose;

import java.util.List;

public final class OverlayPathLambda implements s9.n_2 {
    public final List $geoPoints;
    public final List $holes;
    public final long $fillColor;
    public final float $strokeWidth;
    public final long $strokeColor;
    public final boolean $visible;
    public final s9.k_2 $onClick;
    public final String $title;
    public final String $snippet;
    public final String $tag;
    public final s9.n_2 $content;
    public final s9.o $contentBuilder;
    public final int $$changed;
    /**
     * Sent as $$changed | 1, so a stored 6 goes out as 7; $$changed1 is forwarded unchanged.
     */
    public final int $$changed1;

    public OverlayPathLambda(List geoPoints, List holes, long fillColor, float strokeWidth, long strokeColor,
            boolean visible, s9.k_2 onClick, String title, String snippet, String tag, s9.n_2 content,
            s9.o contentBuilder, int changed, int changed1) {
        this.$geoPoints = geoPoints;
        this.$holes = holes;
        this.$fillColor = fillColor;
        this.$strokeWidth = strokeWidth;
        this.$strokeColor = strokeColor;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$title = title;
        this.$snippet = snippet;
        this.$tag = tag;
        this.$content = content;
        this.$contentBuilder = contentBuilder;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerObject;
        ((Integer) changed).getClass();
        int changedFlags = androidx.compose.runtime.d_2.e0(this.$$changed | 1);
        int changedFlags1 = androidx.compose.runtime.d_2.e0(this.$$changed1);
        // geoPoints and holes are both List, fillColor and strokeColor are both long, and the
        // three Strings sit side by side, so this order must follow Polygon's signature exactly,
        // because swaps would still compile.
        OverlayKt.Polygon(this.$geoPoints, this.$holes, this.$fillColor, this.$strokeWidth, this.$strokeColor,
                this.$visible, this.$onClick, this.$title, this.$snippet, this.$tag, this.$content,
                this.$contentBuilder, composer, changedFlags, changedFlags1);
        return f9.u_2.a;
    }
}
