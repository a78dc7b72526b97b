package com.payment.paymentsdk.helper.retrofit;

import com.payment.paymentsdk.helper.AuthTokenProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    private Request.Builder requestBuilder;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        // Kept in a field because addAuthorization reads the builder from there, so it must be
        // assigned before that call, and calls on other threads wait until this one is built.
        Request request;
        synchronized (this) {
            this.requestBuilder = originalRequest.newBuilder();
            this.requestBuilder.addHeader("Content-Type", "application/octet-stream");
            addAuthorization();
            request = this.requestBuilder != null ? this.requestBuilder.build() : null;
        }
        Intrinsics.checkNotNull(request);
        return chain.proceed(request);
    }

    private final void addAuthorization() {
        Request.Builder builder = this.requestBuilder;
        if (builder != null) {
            // The token is read on every request, so a new token applies from the next call on. It
            // must not be null.
            String token = AuthTokenProvider.instance.getToken();
            Intrinsics.checkNotNullParameter(token, "value");
            builder.addHeader("Authorization", token);
        }
    }
}
