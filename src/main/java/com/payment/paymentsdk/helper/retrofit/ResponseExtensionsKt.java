package com.payment.paymentsdk.helper.retrofit;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import y.h_2;

public abstract class ResponseExtensionsKt {
    /**
     * Returns null when there is no raw response or it has no body. Otherwise reads the whole body
     * as text, which consumes it, so it cannot be read again.
     */
    public static final String bodyString(HttpException response) throws IOException {
        ResponseBody responseBody;
        Intrinsics.checkNotNullParameter(response, "<this>");
        Response<?> rawResponse = response.response();
        if (rawResponse == null ||
                (responseBody = rawResponse.errorBody()) == null) {
            return null;
        }
        BufferedSource source = responseBody.source();
        String bodyText;
        try {
            MediaType contentType = responseBody.contentType();
            // Uses the content type's charset, falling back to ny.a_2.a when there is no content
            // type or it names no charset.
            Charset charset = contentType != null ? contentType.charset(ny.a_2.a) : null;
            if (charset == null) {
                charset = ny.a_2.a;
            }
            bodyText = source.readString(Util.readBomAsCharset(source, charset));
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
