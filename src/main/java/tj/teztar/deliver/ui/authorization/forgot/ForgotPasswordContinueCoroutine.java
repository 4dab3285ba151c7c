/*
 * Coroutine body for the forgot-password continue tap. invoke runs a fresh
 * ForgotPasswordOnContinueClicked against the view model and passes it the coroutine's
 * continuation, so the work can suspend.
 */
package tj.teztar.deliver.ui.authorization.forgot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


/**
 * The coroutine of a continue tap: runs ForgotPasswordOnContinueClicked for the view model.
 */
final class ForgotPasswordContinueCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ForgotPasswordViewModel viewModel;

    /**
     * The completion continuation is accepted but not stored. Only the view model is kept.
     */
    ForgotPasswordContinueCoroutine(ForgotPasswordViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new ForgotPasswordOnContinueClicked(viewModel).run(continuation);
    }
}
