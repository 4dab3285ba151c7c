/*
 * Handles a tap on the forgot-password continue control by launching the view model's continue
 * coroutine in the view model scope. The job is stored on the view model rather than the fragment,
 * so it survives view changes and a later tap can find it and cancel it.
 */
package tj.teztar.deliver.ui.authorization.forgot;

import kotlin.reflect.KProperty;


import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] properties = ForgotPasswordFragment.delegatedProperties;
        final ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        ForgotPasswordViewModel viewModel = forgotPasswordFragment.getViewModel();
        // An earlier continue job, if any, is cancelled before continueJob is overwritten, so the
        // field always refers to the latest tap.
        Job previousJob = viewModel.continueJob;
        if (previousJob != null) {
            previousJob.cancel((CancellationException) null);
        }
        // Because the job lives in the view model scope, it is cancelled with the view model if no
        // newer tap has replaced it first.
        viewModel.continueJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordContinueCoroutine(viewModel, null));
    }
}
