package com.evritec.osmandcompose;

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): the Compose body of a
 * marker's info window; it calls the caller's content with the marker's title and snippet. kind
 * is R8's lambda index; 0 is the only one.
 */
public final class InfoWindowContent implements s9.n_2 {
    public final s9.o content;
    public final String title;
    public final String snippet;
    public final int kind;

    public InfoWindowContent(s9.o content, String title, String snippet, int kind) {
        this.content = content;
        this.title = title;
        this.snippet = snippet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (content != null) {
            content.invoke(new InfoWindowData(title, snippet), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
