/*
 * Implements q_2's method by running NetworkModule$createRetrofitClient$1$1 through x_2.C in an
 * empty coroutine context, with the request chain and the authentication info given at
 * construction, and casting its result to D_2.
 */
package com.quanoria.android.apps.tracker.corenetwork.di;

import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.x_2;

import network.RequestChain;

import okhttp3.D_2;
import okhttp3.q_2;

public final class AuthInterceptor implements q_2 {
    public final AuthenticationInfo $authInfo;

    @Override
    public final D_2 a(RequestChain chain) {
        return (D_2) x_2.C(EmptyCoroutineContext.INSTANCE, new NetworkModule$createRetrofitClient$1$1(chain, $authInfo, null));
    }

    public AuthInterceptor(AuthenticationInfo authenticationInfo) {
        this.$authInfo = authenticationInfo;
    }
}
