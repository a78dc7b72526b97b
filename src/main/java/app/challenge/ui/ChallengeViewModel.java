package app.challenge.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r0_2;

import ju.q0_2;

import app.challenge.ui.e_2;
import app.challenge.ui.k_2;

import kotlinx.coroutines.Job;

import wg.u1_2;

/**
 * Each mutable field and its public twin point to the same LiveData object; only the name
 * separates the writer side from the reader side.
 */
public final class ChallengeViewModel extends ViewModel {
    public final ju.n_2 challengeActionHandler;
    public final q0_2 transactionTimer;
    public final lu.c_2 translator;
    public final ErrorReportingContext dependencies;
    public final r0_2 mutableLoading;
    public final r0_2 loading;
    public final r0_2 mutableAction;
    public final r0_2 action;
    public final r0_2 mutableResult;
    public final r0_2 result;
    public final r0_2 mutableError;
    public final ResetOnInactiveLiveData mutableSubmit;
    public final ResetOnInactiveLiveData submit;
    public final ResetOnInactiveLiveData mutableFinish;
    public final ResetOnInactiveLiveData finish;
    public final Job viewModelJob;
    public boolean flagSubmitted;

    public ChallengeViewModel(ju.n_2 challengeActionHandler, q0_2 transactionTimer, gu.f_2 errorReporter, kotlin.coroutines.CoroutineContext workContext) {
        lu.b_2 modelTranslator = lu.b_2.a;
        hs.x_2.p0(challengeActionHandler, "challengeActionHandler");
        hs.x_2.p0(transactionTimer, "transactionTimer");
        hs.x_2.p0(errorReporter, "errorReporter");
        hs.x_2.p0(workContext, "workContext");
        this.challengeActionHandler = challengeActionHandler;
        this.transactionTimer = transactionTimer;
        this.translator = modelTranslator;
        this.dependencies = new ErrorReportingContext(errorReporter, workContext);

        r0_2 loadingData = new r0_2();
        this.mutableLoading = loadingData;
        this.loading = loadingData;

        r0_2 actionData = new r0_2();
        this.mutableAction = actionData;
        this.action = actionData;

        r0_2 resultData = new r0_2();
        this.mutableResult = resultData;
        this.result = resultData;

        // mutableError has no public alias in this class.
        this.mutableError = new r0_2();

        // submit and finish reset to null when unobserved, so they act as one-shot events.
        // loading, action and result keep their last value.
        ResetOnInactiveLiveData submitData = new ResetOnInactiveLiveData();
        this.mutableSubmit = submitData;
        this.submit = submitData;

        ResetOnInactiveLiveData finishData = new ResetOnInactiveLiveData();
        this.mutableFinish = finishData;
        this.finish = finishData;

        // Launched from the constructor on the scope from gj.d0_2.u0(this), so it starts for every
        // instance.
        this.viewModelJob = u1_2.r0(gj.d0_2.u0(this), null, 0, new e_2(this, null), 3);
    }

    public final void postViewState(ju.g0_2 viewState) {
        // Uses postValue, so it may be called off the main thread, and rapid calls can collapse
        // into the last value.
        this.mutableResult.postValue(viewState);
    }

    public final void handleAction(ju.j_2 action) {
        hs.x_2.p0(action, "action");
        // Each call launches its own k_2 job; nothing here orders one call after another.
        u1_2.r0(gj.d0_2.u0(this), null, 0, new k_2(this, action, null), 3);
    }
}
