package app.registration.nav;

import G6.P_2;
import G6.h_2;

import M4.m_2;

import e4.k_2;
import e4.w_2;

import m6.y_2;

import model.ErrorResponse;

/**
 * Network callback bound to PreferencesViewModel. Both index values reset isLoading to false
 * before anything else is set.
 */
public final class RegistrationCallback implements h_2 {
    public final int index;
    public final PreferencesViewModel viewModel;

    public RegistrationCallback(PreferencesViewModel preferencesViewModel, int i) {
        this.index = i;
        this.viewModel = preferencesViewModel;
    }

    @Override
    public final void n(G6.e_2 call, Throwable th) {
        switch (index) {
            case 0:
                PreferencesViewModel preferencesViewModel = this.viewModel;
                preferencesViewModel.isLoading.g(Boolean.FALSE);
                // The throwable's message may be null, and it is passed on unchanged.
                String message = th.getMessage();
                preferencesViewModel.errorMessage.g(message);
                return;
            default:
                PreferencesViewModel preferencesViewModel3 = this.viewModel;
                preferencesViewModel3.isLoading.g(Boolean.FALSE);
                String message3 = th.getMessage();
                preferencesViewModel3.errorMessage.g(message3);
                return;
        }
    }

    @Override
    public final void x(G6.e_2 call, P_2 response) {
        switch (index) {
            case 0:
                PreferencesViewModel preferencesViewModel = this.viewModel;
                preferencesViewModel.isLoading.g(Boolean.FALSE);
                // A true result sends the body to data. Otherwise the raw error body text is read,
                // or stays null when the response has no error body.
                if (response.a.c()) {
                    Object body = response.b;
                    preferencesViewModel.data.g(body);
                } else {
                    y_2 errorBody = response.c;
                    String source = null;
                    if (errorBody != null) {
                        source = errorBody.p();
                    }
                    m_2 config = new m_2(5, false);
                    k_2 adapter = new w_2(config).a(ErrorResponse.class, f4.e_2.a, null);
                    M4.g_2.b(source);
                    // a parsed error body is never accepted as a result here
                    if (adapter.b(source) != null) {
                        throw new ClassCastException();
                    }
                    M4.g_2.b(null);
                    // errorResponse only ever receives null from this branch.
                    preferencesViewModel.errorResponse.g(null);
                }
                return;
            default:
                PreferencesViewModel preferencesViewModel3 = this.viewModel;
                preferencesViewModel3.isLoading.g(Boolean.FALSE);
                // When not successful, the body is converted with String.valueOf, so a null body
                // becomes the text "null" in errorMessage.
                boolean successful = response.a.c();
                Object body3 = response.b;
                if (successful) {
                    preferencesViewModel3.result.g(body3);
                } else {
                    String body4 = String.valueOf(body3);
                    preferencesViewModel3.errorMessage.g(body4);
                }
                return;
        }
    }
}
