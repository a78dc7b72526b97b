/*
 * Runs one ChallengeAction as a suspend lambda state machine. Label 0 posts loading true and calls
 * challengeActionHandler.submit, and label 1 takes the resumed result. Either path then passes the
 * ChallengeActionResult to postViewState.
 */
package app.challenge.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** One action of ChallengeViewModel: shows loading, submits the action, posts its result. */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengeViewModel viewModel;
    public final ju.ChallengeAction action;
    /**
     * 0 before the first step and 1 while waiting on submit; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;

    public ActionCoroutine(ChallengeViewModel viewModel, ju.ChallengeAction action, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionCoroutine(this.viewModel, this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh instance for every invoke, so each run starts at label 0.
        return ((ActionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.viewModel.mutableLoading.postValue(Boolean.TRUE);
                // label is set to 1 before submit, so a resume after suspension lands in case 1
                // with submit's result, and throwOnFailure rethrows a failed result there.
                this.label = 1;
                result = this.viewModel.challengeActionHandler.submit(this.action, this);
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
        this.viewModel.postViewState((ju.ChallengeActionResult) result);
        return Unit.INSTANCE;
    }
}
