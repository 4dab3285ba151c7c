package app.registration.nav;

import S4.u_2;

import L4.b_2;

import android.view.View;

import tj.teztar.deliver.ui.registration.RegistrationFragment;

/**
 * Observer for RegistrationFragment whose behaviour depends on index. Index 0 takes a Boolean
 * loading flag; any other index takes a String state.
 */
public final class RegistrationStateObserver implements b_2 {
    public final int index;
    public final RegistrationFragment fragment;

    public RegistrationStateObserver(RegistrationFragment registrationFragment, int i) {
        this.index = i;
        this.fragment = registrationFragment;
    }

    @Override
    public final Object w(Object obj) {
        y4.f_2 unit = y4.f_2.a;
        RegistrationFragment registrationFragment = this.fragment;
        switch (index) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                u_2[] kPropertyArr = RegistrationFragment.bindingProperties;
                View registerProgressbar = registrationFragment.getBinding().registerProgressbar;
                M4.g_2.b(isLoading);
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden progress bar takes no layout
                // space.
                registerProgressbar.setVisibility(isLoading.booleanValue() ? 0 : 8);
                return unit;
            default:
                String state = (String) obj;
                u_2[] kPropertyArr2 = RegistrationFragment.bindingProperties;
                M4.g_2.b(state);
                // Any non-empty state shows one fixed resource string in place of the state text.
                // An empty state clears the text.
                if (state.length() > 0) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.O().getResources().getString(2131886169));
                } else {
                    registrationFragment.getBinding().topText.setText("");
                }
                return unit;
        }
    }
}
