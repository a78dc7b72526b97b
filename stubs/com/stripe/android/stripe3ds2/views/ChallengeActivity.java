// Stand-in for the 3-D Secure SDK's challenge activity (not served): a FragmentActivity.
package com.stripe.android.stripe3ds2.views;

import androidx.fragment.app.FragmentActivity;

/**
 * The body is empty, so this activity shows nothing and runs no challenge, unlike the 3-D Secure
 * SDK's ChallengeActivity, which hosts the challenge screens.
 */
public class ChallengeActivity extends FragmentActivity {
}
