/*
 * Forwards a button press in ChallengeFragment to that fragment's ChallengeViewModel. The index
 * fixed at construction picks which branch onClick runs.
 */
package app.challenge.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeClickListener implements View.OnClickListener {
    public final int index;
    public final ChallengeFragment fragment;

    /**
     * Only 0 and 1 have their own branches; every other value takes the resend path.
     */
    public ChallengeClickListener(ChallengeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        ChallengeFragment fragment = this.fragment;
        // Indices 0 and 1 both post the fragment's action to mutableAction for observers. Any
        // other index calls handleAction with ju.ResendAction.INSTANCE, which launches a job
        // directly.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChallengeViewModel viewModel = fragment.getViewModel();
                ju.ChallengeAction action = fragment.getAction();
                // postValue hands the action to the main thread, so observers of action see it
                // after this call returns, not during it.
                viewModel.mutableAction.postValue(action);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChallengeViewModel otherViewModel = fragment.getViewModel();
                ju.ChallengeAction otherAction = fragment.getAction();
                otherViewModel.mutableAction.postValue(otherAction);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // handleAction rejects a null action and returns at once; the resend work runs
                // later in its own coroutine.
                fragment.getViewModel().handleAction(ju.ResendAction.INSTANCE);
                return;
        }
    }
}
