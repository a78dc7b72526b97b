package com.payment.paymentsdk.samsungpay.viewmodel.factory

/** The wallet-pay screen's view-model factory: the card screens' one, as both make a PaymentViewModel. */
typealias a_2 = com.payment.paymentsdk.creditcard.viewmodel.factory.a_2
