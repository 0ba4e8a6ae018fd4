/*
 * Wraps a content block and, when invoked, either runs it or skips it, based on the low two bits
 * of the second argument and on B(). Variant 0 does not run the content directly. It builds a
 * variant 1 wrapper around the same content and hands it to d_2.a inside the call below.
 * SurfaceContainer's wrapper therefore reaches the content through two layers.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.material3.J0_2;

public final class ContentWrapper implements s9.n_2 {
    public final int variant;
    public final androidx.compose.runtime.internal.a_2 content;

    public ContentWrapper(final androidx.compose.runtime.internal.a_2 content, final int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2)o;
                // Content runs unless the low bits equal 2 and B() returns true. With o2 = 3 the
                // bits are 3, so content runs. With o2 = 2 the bits are 2, so content runs only if
                // B() is false; otherwise only O() is called. The int cast unboxes o2, so a
                // non-Integer value throws ClassCastException.
                if (((int)o2 & 0x3) != 0x2 || !((androidx.compose.runtime.n_2)composer).B()) {
                    this.content.invoke(composer, 0);
                    return f9.u_2.a;
                }
                ((androidx.compose.runtime.n_2)composer).O();
                return f9.u_2.a;
            }
            case 1: {
                final androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2)o;
                // Same test and behavior as the default branch; variant 1 differs only in being
                // the inner layer built by variant 0.
                if (((int)o2 & 0x3) != 0x2 || !((androidx.compose.runtime.n_2)composer).B()) {
                    this.content.invoke(composer, 0);
                    return f9.u_2.a;
                }
                ((androidx.compose.runtime.n_2)composer).O();
                return f9.u_2.a;
            }
            case 0: {
                final androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2)o;
                if (((int)o2 & 0x3) != 0x2 || !((androidx.compose.runtime.n_2)composer).B()) {
                    // Provide a zero elevation to the wrapped content.
                    androidx.compose.runtime.d_2.a(J0_2.a.a(new C0.e_2(0)), androidx.compose.runtime.internal.f_2.b(-1341766246, new ContentWrapper(this.content, 1), composer), composer, 56);
                    return f9.u_2.a;
                }
                ((androidx.compose.runtime.n_2)composer).O();
                return f9.u_2.a;
            }
        }
    }
}
