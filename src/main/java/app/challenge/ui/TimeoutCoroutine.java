/*
 * Waits on the view model's transaction timer as a suspend lambda state machine. Label 0 asks for
 * the first value of the timeout flow that passes BooleanContinuation, and label 1 takes that
 * value on resume. Either path posts the value to mutableFinish.
 */
package app.challenge.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Start-up job of ChallengeViewModel: waits until the transaction timer reports true, then posts
 * that value to finish.
 */
public final class TimeoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengeViewModel viewModel;
    /**
     * 0 before the first step and 1 while waiting on the flow; other values make invokeSuspend
     * throw.
     */
    public int label;

    public TimeoutCoroutine(ChallengeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimeoutCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimeoutCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // first stops collecting as soon as a value passes the predicate, and throws
                // NoSuchElementException if the flow completes without one.
                result = FlowKt.first(this.viewModel.transactionTimer.getTimeout(), new BooleanContinuation(2, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // postValue hands the value to the main thread, so this step may run on any dispatcher.
        this.viewModel.mutableFinish.postValue(result);
        return Unit.INSTANCE;
    }
}
