package app.challenge.ui;

import android.view.View;

import app.challenge.ui.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeClickListener implements View.OnClickListener {
    public final int index;
    public final r_2 fragment;

    public ChallengeClickListener(r_2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        r_2 fragment = this.fragment;
        // Indices 0 and 1 both post the fragment's b0() action to mutableAction for observers. Any
        // other index calls handleAction with ju.i_2.a, which launches a job directly.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChallengeViewModel viewModel = fragment.f0();
                ju.j_2 action = fragment.b0();
                viewModel.mutableAction.postValue(action);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChallengeViewModel otherViewModel = fragment.f0();
                ju.j_2 otherAction = fragment.b0();
                otherViewModel.mutableAction.postValue(otherAction);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.f0().handleAction(ju.i_2.a);
                return;
        }
    }
}
