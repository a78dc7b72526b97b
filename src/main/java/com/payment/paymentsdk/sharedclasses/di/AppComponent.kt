/*
 * Supplies the TransactionApi. Each get() of the Provider builds a new Retrofit and OkHttp client
 * and reads selectedBaseUrl() at that moment, so a region change takes effect on the next get.
 * Retrofit asks converter factories in the order they were added, so String bodies go through
 * EncryptedBody and every other type falls through to Gson.
 */
package com.payment.paymentsdk.sharedclasses.di

import com.payment.paymentsdk.helper.retrofit.AuthHeaderInterceptor
import com.payment.paymentsdk.sharedclasses.remote.TransactionApi
import com.payment.paymentsdk.sharedclasses.selectedBaseUrl
import java.lang.reflect.Type
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the gateway service for the region selected at the time of the call. */
internal object AppComponent {
    fun remoteServiceProvider(): Provider<TransactionApi> = Provider {
        Retrofit.Builder()
            .baseUrl(selectedBaseUrl())
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor()).build())
            .addConverterFactory(EncryptedBody)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TransactionApi::class.java)
    }

    /** A String body goes out as it is, with no type of its own, so the interceptor's Content-Type stands. */
    private object EncryptedBody : Converter.Factory() {
        /**
         * Returning null for any type but String lets Retrofit move on to the next factory.
         */
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody>? =
            if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody() } else null
    }
}
