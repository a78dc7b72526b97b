package com.payment.paymentsdk.integrationmodels

/** The gateway region a merchant belongs to; each region has its own base URL. */
enum class PaymentSdkRegion { KSA, EGYPT, KUWAIT, UAE, JORDAN, OMAN, IRAQ, GLOBAL }
