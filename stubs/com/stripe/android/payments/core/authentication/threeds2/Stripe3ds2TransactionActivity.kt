package com.stripe.android.payments.core.authentication.threeds2

import androidx.activity.ComponentActivity

/** Stand-in for the payments SDK's 3-D Secure transaction screen (not served). */
class Stripe3ds2TransactionActivity : ComponentActivity()
