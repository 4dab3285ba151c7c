/*
 * Implements Kotlin's Function1 so it can act as an observer callback, and it mirrors observed
 * values onto RegistrationFragment's view binding. Index 0 treats the value as a Boolean that
 * shows or removes the progress bar, and any other index treats it as a String that sets the top
 * text. Each call returns Unit.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import tj.teztar.deliver.ui.registration.RegistrationFragment;

public final class RegistrationStateObserver implements Function1 {
    public final int index;
    public final RegistrationFragment fragment;

    public RegistrationStateObserver(RegistrationFragment registrationFragment, int i) {
        this.index = i;
        this.fragment = registrationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RegistrationFragment registrationFragment = this.fragment;
        switch (index) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                KProperty[] kPropertyArr = RegistrationFragment.bindingProperties;
                View registerProgressbar = registrationFragment.getBinding().registerProgressbar;
                // A null value throws here instead of being read as false.
                Intrinsics.checkNotNull(isLoading);
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the bar from layout
                // rather than leaving blank space.
                registerProgressbar.setVisibility(isLoading.booleanValue() ? 0 : 8);
                return unit;
            default:
                String state = (String) obj;
                KProperty[] kPropertyArr2 = RegistrationFragment.bindingProperties;
                Intrinsics.checkNotNull(state);
                // Any non-empty state, whatever its content, shows the same resource string, so
                // "x" and "error" give identical text and only "" clears it.
                if (state.length() > 0) {
                    registrationFragment.getBinding().topText.setText(registrationFragment.requireContext().getResources().getString(2131886169));
                } else {
                    registrationFragment.getBinding().topText.setText("");
                }
                return unit;
        }
    }
}
