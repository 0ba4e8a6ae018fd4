/*
 * Abstract local side of ResponseInfoInterface; a static block sets stubVersion to 0, and the
 * super constructor gets null.
 */
package app.ads.client;

import app.parcel.ParcelBinderStub;

public abstract class ResponseInfoStub extends ParcelBinderStub implements ResponseInfoInterface {

    public static final int stubVersion;

    static {
        stubVersion = 0;
    }

    protected ResponseInfoStub() {
        super(null);
    }
}
