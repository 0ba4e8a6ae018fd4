// Stand-in for UMP's ConsentRequestParameters (UMP isn't served here): the members the app calls.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
