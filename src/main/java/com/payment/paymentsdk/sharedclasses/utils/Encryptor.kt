/*
 * Each encrypt call builds its own cipher and IV, so one Encryptor can be reused across requests.
 */
package com.payment.paymentsdk.sharedclasses.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts a request body with AES-GCM under the merchant's client key (32 characters: AES-256).
 * The result is Base64 of a fresh 12-byte IV followed by the ciphertext and its 16-byte tag.
 */
internal class Encryptor(private val clientKey: String) {
    fun encrypt(plainText: String): String {
        // A new random IV on each call makes two encryptions of the same text differ. The IV
        // travels as the first 12 bytes of the output.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The key is the client key's UTF-8 bytes, so its byte length sets the AES size. A length
        // other than 16, 24 or 32 makes init throw.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(clientKey.toByteArray(), "AES"), GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray()), Base64.NO_WRAP)
    }
}
