package com.payment.paymentsdk.tokenizationpayment.view

import com.payment.paymentsdk.sharedclasses.base.PaymentFragment

/** The tokenization payment screen; it reads its configuration from the "ptConfig" argument. */
internal class a_2 : PaymentFragment()
