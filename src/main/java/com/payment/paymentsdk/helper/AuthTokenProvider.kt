/*
 * Holds both keys as process-wide mutable state; each starts empty and each setter simply replaces
 * the previous value.
 */
package com.payment.paymentsdk.helper

/**
 * The merchant's keys for the gateway calls: the server key is the token of the Authorization
 * header, the client key (cut or padded to 32 characters) the key that request bodies are
 * encrypted with.
 */
object AuthTokenProvider {
    /**
     * Lets Java callers write AuthTokenProvider.instance instead of INSTANCE.
     */
    @JvmField
    val instance = this
    private var server = ""
    private var client = ""

    fun setServerKey(serverKey: String) {
        server = serverKey
    }

    fun setClientKey(clientKey: String) {
        client = clientKey
    }

    fun getToken(): String = server

    fun getClientKey(): String = client
}
