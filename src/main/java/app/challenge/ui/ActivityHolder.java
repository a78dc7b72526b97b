package app.challenge.ui;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

public final class ActivityHolder {
    public final androidx.fragment.app.FragmentActivity activity;

    public ActivityHolder(ChallengeActivity challengeActivity) {
        // Stored as x4.g0_2, so ChallengeActivity must be assignable to it.
        hs.x_2.p0(challengeActivity, "activity");
        this.activity = challengeActivity;
    }
}
