package com.payment.paymentsdk.helper.retrofit;

import d10.s_2;
import d10.x0_2;

import hs.x_2;

import java.nio.charset.Charset;

import nz.j_2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import y.h_2;

public abstract class ResponseExtensionsKt {
    /**
     * Returns null when there is no raw response or it has no body. Otherwise reads the whole body
     * as text, which consumes it, so it cannot be read again.
     */
    public static final String bodyString(s_2 response) {
        ResponseBody responseBody;
        x_2.p0(response, "<this>");
        x0_2 rawResponse = response.a;
        if (rawResponse == null ||
                (responseBody = rawResponse.c) == null) {
            return null;
        }
        j_2 source = responseBody.g();
        String bodyText;
        try {
            MediaType contentType = responseBody.f();
            // Uses the content type's charset, falling back to ny.a_2.a when there is no content
            // type or it names no charset.
            Charset charset = contentType != null ? contentType.a(ny.a_2.a) : null;
            if (charset == null) {
                charset = ny.a_2.a;
            }
            bodyText = source.L(Util.r(source, charset));
        } catch (Throwable error) {
            // On failure the source and the error go to h_2.x before the error propagates. On
            // success the same call runs with no error.
            try {
                throw error;
            } finally {
                h_2.x(source, error);
            }
        }
        h_2.x(source, null);
        return bodyText;
    }
}
