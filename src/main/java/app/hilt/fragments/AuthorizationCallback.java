/*
 * Reacts to authorization events for an AuthorizationFragment. The kind, fixed at construction,
 * picks one of four behaviours: showing or hiding the progress bar, moving to the code screen,
 * saving a session and restarting into MainActivity, or showing an error text. Each branch casts
 * the value given to invoke to the type it expects (Boolean, Boolean, AuthResponse, String), so a
 * value of the wrong type for the kind throws ClassCastException. Every branch returns
 * Unit.INSTANCE.
 */
package app.hilt.fragments;


import tj.teztar.deliver.ui.authorization.AuthorizationViewModel;
import kotlin.reflect.KProperty;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import tj.teztar.deliver.R;
import tj.teztar.deliver.data.authorization.AuthResponse;
import tj.teztar.deliver.ui.MainActivity;
import tj.teztar.deliver.ui.authorization.AuthorizationFragment;

import kotlin.Unit;

public final class AuthorizationCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the progress bar, 1 is navigation, 2 is the session save,
     * and any other number is the error text.
     */
    public final int kind;
    public final AuthorizationFragment fragment;

    public AuthorizationCallback(AuthorizationFragment fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        AuthorizationFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Boolean visible = (Boolean) value;
                KProperty[] properties = AuthorizationFragment.delegatedProperties;
                View progressBar = fragment.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "authProgressbar");
                // A null value throws here rather than leaving the progress bar as it was.
                Intrinsics.checkNotNull(visible);
                // true gives visibility 0 and false gives 8.
                progressBar.setVisibility(visible.booleanValue() ? 0 : 8);
                return unit;
            }
            case 1: {
                Boolean moderation = (Boolean) value;
                KProperty[] properties = AuthorizationFragment.delegatedProperties;
                // Null and false both leave the user on this screen; only an explicit TRUE
                // navigates.
                if (Boolean.TRUE.equals(moderation)) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_authorizationFragment_to_authorizeCodeFragment, null);
                }
                return unit;
            }
            case 2: {
                AuthResponse response = (AuthResponse) value;
                KProperty[] properties = AuthorizationFragment.delegatedProperties;
                AuthorizationViewModel viewModel = fragment.getViewModel();
                String token = response.getPayload().getToken();
                String phoneNumber = fragment.getViewModel().formattedPhoneNumber;
                String password = String.valueOf(fragment.getBinding().passwordInput.getText());
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                // The session is built from the response token, the view model's formatted number
                // and the typed password. It is saved before MainActivity starts, and the current
                // activity finishes only after startActivity has been called.
                viewModel.sessionStorage.saveSession(token, phoneNumber, password);
                Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                intent.addFlags(67141632);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return unit;
            }
            default: {
                String message = (String) value;
                KProperty[] properties = AuthorizationFragment.delegatedProperties;
                // The message is printed before the null check, so a null message prints "null"
                // and then throws.
                System.out.println((Object) message);
                Intrinsics.checkNotNull(message);
                // A non-empty message is shown as the error text; an empty one clears it.
                if (message.length() > 0) {
                    fragment.getBinding().errorText.setText(message);
                } else {
                    fragment.getBinding().errorText.setText("");
                }

                return unit;
            }
        }
    }
}
