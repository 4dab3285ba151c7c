package tj.teztar.deliver.ui.authorization.forgot;

import S4.u_2;

import app.forgot.ForgotPasswordViewModel;

import android.view.View;

import androidx.lifecycle.t_2;

import app.dispatch.V_2;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        u_2[] properties = ForgotPasswordFragment.bindingProperties;
        final ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        ForgotPasswordViewModel viewModel = forgotPasswordFragment.getViewModel();
        // An earlier continue job, if any, gets b(null) before continueJob is overwritten, so the
        // field always refers to the latest tap.
        V_2 previousJob = viewModel.continueJob;
        if (previousJob != null) {
            previousJob.b(null);
        }
        viewModel.continueJob = kotlinx.coroutines.a_2.c(t_2.h(viewModel), null, new ForgotPasswordViewModel$onContinueClicked$1(viewModel, null), 3);
    }
}
