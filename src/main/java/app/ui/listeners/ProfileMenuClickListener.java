/*
 * Handles clicks on the profile screen, with one listener class serving several views that are
 * told apart by the action code given at construction. Code 0 navigates up. Code 1 opens a
 * single-choice dialog of reporting periods, preselected from the view model's current value. Code
 * 2 shows an ActionsFragment that reaches the profile through a CallbackHolder. Any other code
 * navigates to the details screen, passing the courier info in a bundle. The fragment's
 * courierInfo is set by ProfileObserver's code 4, and until then that last path does nothing.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.ActionsFragment;

import app.common.CallbackHolder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;


import tj.teztar.deliver.R;
import tj.teztar.deliver.data.models.Info;
import tj.teztar.deliver.ui.profile.ProfileFragment;
import tj.teztar.deliver.ui.profile.StatusChoiceListener;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileMenuClickListener(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(profileFragment).navigateUp();
                return;
            case 1:
                // getClass() throws NullPointerException if the fragment is null; its result is
                // unused.
                profileFragment.getClass();
                CharSequence[] periods = {"TODAY", "YESTERDAY", "WEEK", "MONTH", "YEAR"};
                ArrayList arrayList = new ArrayList(Arrays.asList(periods));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(profileFragment.requireActivity());
                builder.setTitle("Выберите период");
                CharSequence[] items = (CharSequence[]) arrayList.toArray(new CharSequence[0]);
                // The current value must be non-null. indexOf gives -1 when the value is not one
                // of the five period names, and that leaves no item checked in the dialog.
                Object selected = profileFragment.getViewModel().year.getValue();
                Intrinsics.checkNotNull(selected);
                int indexOf = arrayList.indexOf(selected);
                // The listener gets the fragment and the same list the dialog items were built
                // from, so indexes line up.
                StatusChoiceListener statusChoiceListener = new StatusChoiceListener(profileFragment, arrayList);
                builder.setSingleChoiceItems(items, indexOf, statusChoiceListener);
                builder.show();
                return;
            case 2:
                // The profile fragment reaches ActionsFragment only through this holder, which is
                // set on its public field before show.
                CallbackHolder manager = new CallbackHolder(profileFragment);
                ActionsFragment actionsFragment = new ActionsFragment();
                actionsFragment.profileHolder = manager;
                actionsFragment.show(profileFragment.getChildFragmentManager(), "UserPhotoFragment");
                return;
            default:
                Info info = profileFragment.courierInfo;
                // Without loaded courier info the click is silently ignored.
                if (info != null) {
                    HashMap map = new HashMap();
                    map.put("info", info);
                    NavController navController = NavHostFragment.findNavController(profileFragment);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // The map holds only "info", so this branch always runs. Parcelable is tried
                    // first, a null value is stored as a null Parcelable, and a type that is
                    // neither Parcelable nor Serializable throws.
                    if (map.containsKey("info")) {
                        Info info2 = (Info) map.get("info");
                        if (Parcelable.class.isAssignableFrom(Info.class) || info2 == null) {
                            bundle.putParcelable("info", (Parcelable) Parcelable.class.cast(info2));
                        } else if (Serializable.class.isAssignableFrom(Info.class)) {
                            bundle.putSerializable("info", (Serializable) Serializable.class.cast(info2));
                        } else {
                            throw new UnsupportedOperationException(Info.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    }
                    // The details destination receives the courier info under the key "info".
                    navController.navigate(R.id.action_profileFragment_to_detailsFragment, bundle);
                    return;
                }
                return;
        }
    }
}
