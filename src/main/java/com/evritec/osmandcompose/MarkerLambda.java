/*
 * Replays a stored call to OverlayKt.Circle. The constructor keeps the centre GeoPoint, radius,
 * fill colour, stroke width and colour, visibility, click handler, title, snippet, tag and two
 * content slots, together with two flag integers. invoke passes these back in the same order with
 * the composer it receives. No default mask is stored or forwarded, unlike PolylineLambda.
 */
package com.evritec.osmandcompose;

import org.osmdroid.util.GeoPoint;

public final class MarkerLambda implements s9.n_2 {
    public final GeoPoint $position;
    public final float $radius;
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
    /**
     * Forwarded with bit 0 set; $$changed1 is forwarded as stored, so only the first word changes
     * (for example 0x10 goes out as 0x11).
     */
    public final int $$changed;
    public final int $$changed1;

    public MarkerLambda(GeoPoint position, float radius, long fillColor, float strokeWidth, long strokeColor,
            boolean visible, s9.k_2 onClick, String title, String snippet, String tag, s9.n_2 content,
            s9.o contentBuilder, int changed, int changed1) {
        this.$position = position;
        this.$radius = radius;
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
        GeoPoint position = this.$position;
        // The order must match Circle's parameters: radius and strokeWidth are both float and
        // fillColor and strokeColor are both long, so a swap would compile without warning.
        OverlayKt.Circle(position, this.$radius, this.$fillColor, this.$strokeWidth, this.$strokeColor,
                this.$visible, this.$onClick, this.$title, this.$snippet, this.$tag, this.$content,
                this.$contentBuilder, composer, changedFlags, changedFlags1);
        return f9.u_2.a;
    }
}
