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
    return System.getProperty(key) ?: throw IllegalStateException("No gateway URL for region ${selectedRegion.name}: set $key")
}
