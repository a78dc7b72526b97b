/*
 * Holds the state of a challenge screen as LiveData streams for loading, the chosen action, the
 * action result, errors, and one-off submit and finish events. Views either post an action into
 * mutableAction or call handleAction, which runs an ActionCoroutine on viewModelScope. Results
 * reach observers of result through postViewState. A TimeoutCoroutine job starts at construction
 * and is tied to viewModelScope, so clearing the view model cancels it together with any action
 * jobs.
 */
package app.challenge.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ju.TransactionTimer;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ChallengeViewModel extends ViewModel {
    public final ju.ChallengeActionHandler challengeActionHandler;
    public final TransactionTimer transactionTimer;
    public final lu.c_2 translator;
    public final ErrorReportingContext dependencies;
    /**
     * Each mutable/read field pair points to one and the same LiveData object; the unprefixed name
     * is the one observers use.
     */
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableAction;
    public final MutableLiveData action;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;
    public final MutableLiveData mutableError;
    /**
     * Submit and finish reset to null once no observer is active. An observer that attaches later
     * gets null instead of replaying the last event.
     */
    public final ResetOnInactiveLiveData mutableSubmit;
    public final ResetOnInactiveLiveData submit;
    public final ResetOnInactiveLiveData mutableFinish;
    public final ResetOnInactiveLiveData finish;
    public final Job viewModelJob;
    public boolean flagSubmitted;

    public ChallengeViewModel(ju.ChallengeActionHandler challengeActionHandler, TransactionTimer transactionTimer, gu.ErrorReporter errorReporter, kotlin.coroutines.CoroutineContext workContext) {
        // The translator is always the shared lu.b_2.a instance; it is not taken from the caller.
        lu.b_2 modelTranslator = lu.b_2.a;
        Intrinsics.checkNotNullParameter(challengeActionHandler, "challengeActionHandler");
        Intrinsics.checkNotNullParameter(transactionTimer, "transactionTimer");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.challengeActionHandler = challengeActionHandler;
        this.transactionTimer = transactionTimer;
        this.translator = modelTranslator;
        // ErrorReportingContext builds its ImageFetcher over the same errorReporter and
        // workContext passed in here.
        this.dependencies = new ErrorReportingContext(errorReporter, workContext);

        MutableLiveData loadingData = new MutableLiveData();
        this.mutableLoading = loadingData;
        this.loading = loadingData;

        MutableLiveData actionData = new MutableLiveData();
        this.mutableAction = actionData;
        this.action = actionData;

        MutableLiveData resultData = new MutableLiveData();
        this.mutableResult = resultData;
        this.result = resultData;

        this.mutableError = new MutableLiveData();

        ResetOnInactiveLiveData submitData = new ResetOnInactiveLiveData();
        this.mutableSubmit = submitData;
        this.submit = submitData;

        ResetOnInactiveLiveData finishData = new ResetOnInactiveLiveData();
        this.mutableFinish = finishData;
        this.finish = finishData;

        // Launched from the constructor on viewModelScope, so it starts for every instance.
        this.viewModelJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeoutCoroutine(this, null));
    }

    /**
     * postValue may be called from any thread. Observers of result receive the value on the main
     * thread, and several posts made before it is dispatched deliver only the last one.
     */
    public final void postViewState(ju.ChallengeActionResult viewState) {
        this.mutableResult.postValue(viewState);
    }

    public final void handleAction(ju.ChallengeAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Each call launches its own ActionCoroutine job; nothing here orders one call after another.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(this, action, null));
    }
}
