package tj.teztar.deliver.ui.home;

import M4.g_2;

import app.home.HomeViewModel;

import android.text.TextUtils;

import androidx.lifecycle.t_2;

import y4.f_2;

public final class FirebaseTokenCallback implements L4.b_2 {

    public final HomeViewModel viewModel;

    public FirebaseTokenCallback(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object w(Object object) {
        String string = (String) object;
        // Null and empty tokens are both ignored.
        if (!TextUtils.isEmpty(string)) {
            g_2.b(string);
            HomeViewModel homeViewModel = this.viewModel;
            // Only a token that differs from the stored one triggers onFirebaseToken, so repeated
            // deliveries of the same token do nothing.
            if (!homeViewModel.preferencesManager.getFirebaseToken().equals(string)) {
                kotlinx.coroutines.a_2.c(t_2.h(homeViewModel), null, new HomeViewModel$onFirebaseToken$1(homeViewModel, string, null), 3);
            }
        }
        return f_2.a;
    }
}
