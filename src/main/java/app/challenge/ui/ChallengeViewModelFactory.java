package app.challenge.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import ju.q0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every model made here shares the four objects given to this factory: handler, timer, reporter
 * and work context.
 */
public final class ChallengeViewModelFactory implements ViewModelProvider.Factory {
    public final ju.n_2 challengeActionHandler;
    public final q0_2 transactionTimer;
    public final gu.f_2 errorReporter;
    public final kotlin.coroutines.CoroutineContext workContext;

    public ChallengeViewModelFactory(ju.n_2 challengeActionHandler, q0_2 transactionTimer, gu.f_2 errorReporter, kotlin.coroutines.CoroutineContext workContext) {
        Intrinsics.checkNotNullParameter(challengeActionHandler, "challengeActionHandler");
        Intrinsics.checkNotNullParameter(transactionTimer, "transactionTimer");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.challengeActionHandler = challengeActionHandler;
        this.transactionTimer = transactionTimer;
        this.errorReporter = errorReporter;
        this.workContext = workContext;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // modelClass is only checked, never inspected, so any requested class gets a
        // ChallengeViewModel.
        return new ChallengeViewModel(this.challengeActionHandler, this.transactionTimer, this.errorReporter, this.workContext);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // The extras are not read: this is the same as create(cls).
        return create(cls);
    }
}
