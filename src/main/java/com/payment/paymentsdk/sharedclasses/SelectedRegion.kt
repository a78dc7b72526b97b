/*
 * Keeps the gateway region as file-level mutable state, starting at GLOBAL, and turns it into a
 * base URL only when asked, so a later setSelectedRegion affects later calls. regionOf only maps a
 * country code to a region; callers decide whether to select it.
 */
package com.payment.paymentsdk.sharedclasses

import com.payment.paymentsdk.integrationmodels.PaymentSdkRegion

private var selectedRegion = PaymentSdkRegion.GLOBAL

/** The region whose gateway the next requests go to. */
fun setSelectedRegion(region: PaymentSdkRegion) {
    selectedRegion = region
}

/**
 * The selected region's gateway base URL. It is a setting: the system property
 * "paymentsdk.url.<REGION>", e.g. paymentsdk.url.UAE=http://127.0.0.1:8080/.
 */
internal fun selectedBaseUrl(): String {
    val key = "paymentsdk.url." + selectedRegion.name
    // No fallback: with no property for the region this throws, e.g. region OMAN needs
    // paymentsdk.url.OMAN set.
    return System.getProperty(key) ?: throw IllegalStateException("No gateway URL for region ${selectedRegion.name}: set $key")
}

/** The region of a merchant's country code (any case); an unlisted code gives GLOBAL. */
internal fun regionOf(countryCode: String?) = when (countryCode?.uppercase()) {
    "SA" -> PaymentSdkRegion.KSA
    "EG" -> PaymentSdkRegion.EGYPT
    "KW" -> PaymentSdkRegion.KUWAIT
    "AE" -> PaymentSdkRegion.UAE
    "JO" -> PaymentSdkRegion.JORDAN
    "OM" -> PaymentSdkRegion.OMAN
    "IQ" -> PaymentSdkRegion.IRAQ
    else -> PaymentSdkRegion.GLOBAL
}
