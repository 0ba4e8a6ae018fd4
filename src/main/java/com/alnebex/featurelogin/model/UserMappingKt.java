/*
 * Both functions build a conversion block from the input model, the Context and null, then hand it
 * to x_2.K with Qa.d_2.H and the caller's continuation. They return whatever x_2.K returns. The
 * block classes perform the actual conversion to the target type.
 */
package com.alnebex.featurelogin.model;

import android.content.Context;

import kotlinx.coroutines.G_2;
import kotlinx.coroutines.x_2;

public abstract class UserMappingKt {
    public static final Object toDomain(final ProfileDetailsModel profileDetailsModel, Context context, i9.b_2 continuation) {
        Qa.e_2 dispatcher = G_2.a;
        return x_2.K(Qa.d_2.H, new UserUIKt$toDomain$2(profileDetailsModel, context, null), continuation);
    }

    public static final Object toUser(final RegisterFormState registerFormState, Context context, i9.b_2 continuation) {
        Qa.e_2 dispatcher = G_2.a;
        return x_2.K(Qa.d_2.H, new RegisterFormUIKt$toUser$2(registerFormState, context, null), continuation);
    }
}
