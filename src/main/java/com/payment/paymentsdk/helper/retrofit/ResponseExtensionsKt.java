package com.payment.paymentsdk.helper.retrofit;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public abstract class ResponseExtensionsKt {
    /**
     * Returns null when there is no raw response or it has no body. Otherwise reads the whole body
     * as text, which consumes it, so it cannot be read again.
     */
    public static final String bodyString(HttpException exception) throws IOException {
        ResponseBody responseBody;
        Intrinsics.checkNotNullParameter(exception, "<this>");
        Response<?> rawResponse = exception.response();
        if (rawResponse == null ||
                (responseBody = rawResponse.errorBody()) == null) {
            return null;
        }
        BufferedSource source = responseBody.source();
        String bodyText;
        try {
            MediaType contentType = responseBody.contentType();
            // Uses the content type's charset, falling back to UTF-8 when there is no content
            // type or it names no charset.
            Charset charset = contentType != null ? contentType.charset(Charsets.UTF_8) : null;
            if (charset == null) {
                charset = Charsets.UTF_8;
            }
            bodyText = source.readString(Util.readBomAsCharset(source, charset));
        } catch (Throwable error) {
            // On failure the source is closed with the error before the error propagates. On
            // success it is closed with no error.
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(source, error);
            }
        }
        CloseableKt.closeFinally(source, null);
        return bodyText;
    }
}
