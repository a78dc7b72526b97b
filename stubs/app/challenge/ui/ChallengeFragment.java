// Stand-in for the 3-D Secure SDK's challenge fragment (not served): its view model and the
// action its form holds.
package app.challenge.ui;

public class ChallengeFragment {
    public final ChallengeViewModel viewModel;
    public ju.ChallengeAction action;

    public ChallengeFragment(ChallengeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ChallengeViewModel getViewModel() {
        return viewModel;
    }

    public ju.ChallengeAction getAction() {
        return action;
    }
}
