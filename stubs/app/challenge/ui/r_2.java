// Stand-in for the 3-D Secure SDK's challenge fragment (not served): its view model and the
// action its form holds.
package app.challenge.ui;

public class r_2 {
    public final ChallengeViewModel viewModel;
    public ju.j_2 action;

    public r_2(ChallengeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ChallengeViewModel f0() {
        return viewModel;
    }

    public ju.j_2 b0() {
        return action;
    }
}
