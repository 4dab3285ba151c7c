/*
 * Receives a messaging token and hands it to the home view model's token handler only when it is
 * non-empty and differs from the token stored in preferences. A null, empty or unchanged token
 * returns Unit without doing anything.
 */
package tj.teztar.deliver.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.home.HomeViewModel;

import android.text.TextUtils;

public final class FirebaseTokenCallback implements Function1<String, Unit> {

    public final HomeViewModel viewModel;

    public FirebaseTokenCallback(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final Unit invoke(String string) {
        if (!TextUtils.isEmpty(string)) {
            Intrinsics.checkNotNull(string);
            HomeViewModel homeViewModel = this.viewModel;
            if (!homeViewModel.preferencesManager.getFirebaseToken().equals(string)) {
                HomeViewModelOnFirebaseTokenKt.onFirebaseToken(homeViewModel, string);
            }
        }
        return Unit.INSTANCE;
    }
}
