// Stand-in for the card drop-in's activity (a payment service, not served).
package com.braintreepayments.api.dropin;

import android.app.Activity;

public class DropInActivity extends Activity {
}
