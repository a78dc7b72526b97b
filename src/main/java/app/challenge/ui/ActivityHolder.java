/*
 * Wraps a ChallengeActivity and keeps it as a FragmentActivity. Kotlin's parameter check rejects a
 * null activity.
 */
package app.challenge.ui;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public final androidx.fragment.app.FragmentActivity activity;

    public ActivityHolder(ChallengeActivity challengeActivity) {
        Intrinsics.checkNotNullParameter(challengeActivity, "activity");
        this.activity = challengeActivity;
    }
}
