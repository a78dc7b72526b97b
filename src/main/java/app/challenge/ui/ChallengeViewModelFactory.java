/*
 * A ViewModelProvider factory that captures the four dependencies a ChallengeViewModel needs. It
 * builds a new ChallengeViewModel from them on every create call. The requested model class is
 * only checked for null and never compared, so any class asked for still yields a
 * ChallengeViewModel. The same handler, timer, reporter and context objects are shared by every
 * view model this factory creates.
 */
package app.challenge.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import ju.TransactionTimer;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeViewModelFactory implements ViewModelProvider.Factory {
    public final ju.ChallengeActionHandler challengeActionHandler;
    public final TransactionTimer transactionTimer;
    public final gu.ErrorReporter errorReporter;
    public final kotlin.coroutines.CoroutineContext workContext;

    public ChallengeViewModelFactory(ju.ChallengeActionHandler challengeActionHandler, TransactionTimer transactionTimer, gu.ErrorReporter errorReporter, kotlin.coroutines.CoroutineContext workContext) {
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
        // This builds a new instance each time; whether an existing view model is reused is
        // decided by the ViewModelProvider that calls this.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return new ChallengeViewModel(this.challengeActionHandler, this.transactionTimer, this.errorReporter, this.workContext);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // The extras are not read: this is the same as create(cls).
        return create(cls);
    }
}
