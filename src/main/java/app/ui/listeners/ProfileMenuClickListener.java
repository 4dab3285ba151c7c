package app.ui.listeners;

import alerts.DialogParams;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.d_2;

import app.ui.ActionsFragment;

import arrays.ArrayCollection;

import checks.NullChecks;

import com.bumptech.glide.f_2;

import dialogs.DialogBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import material.MaterialDialogBuilder;

import nav.NavFinder;

import reflection.PropertyRef;

import tj.teztar.deliver.R;
import tj.teztar.deliver.data.models.Info;
import tj.teztar.deliver.ui.profile.ProfileFragment;
import tj.teztar.deliver.ui.profile.StatusChoiceListener;

/**
 * One listener type serves several profile buttons. Action selects the behaviour, and any value
 * above 2 opens the details screen.
 */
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
            // Action 0 delegates straight to the fragment's navigation controller.
            case 0:
                PropertyRef[] properties = ProfileFragment.delegatedProperties;
                NavFinder.find(profileFragment).n();
                return;
            case 1:
                PropertyRef[] properties2 = ProfileFragment.delegatedProperties;
                profileFragment.getClass();
                // List order fixes each option's index. The current period must equal one of these
                // strings, or indexOf gives -1 and no item is checked.
                CharSequence[] periods = {"TODAY", "YESTERDAY", "WEEK", "MONTH", "YEAR"};
                ArrayList arrayList = new ArrayList(new ArrayCollection(periods, true));
                DialogBuilder builder = new MaterialDialogBuilder(profileFragment.N());
                DialogParams params = (DialogParams) builder.params;
                params.title = "Выберите период";
                CharSequence[] items = (CharSequence[]) arrayList.toArray(new CharSequence[0]);
                Object selected = profileFragment.getViewModel().period.getValue();
                // A null period throws here, before any dialog is built.
                NullChecks.checkNotNull(selected);
                int indexOf = arrayList.indexOf(selected);
                // The listener receives the same list, so selected indexes map back to these
                // period strings.
                StatusChoiceListener statusChoiceListener = new StatusChoiceListener(profileFragment, arrayList);
                params.items = items;
                params.itemsListener = statusChoiceListener;
                params.checkedItem = indexOf;
                params.singleChoice = true;
                builder.show();
                return;
            case 2:
                PropertyRef[] properties3 = ProfileFragment.delegatedProperties;
                // Action 2 shows an ActionsFragment tagged UserPhotoFragment, handing it a manager
                // built from this fragment.
                f_2 manager = new f_2(profileFragment);
                ActionsFragment actionsFragment = new ActionsFragment();
                actionsFragment.glideManager = manager;
                actionsFragment.Y(profileFragment.i(), "UserPhotoFragment");
                return;
            default:
                // The default action does nothing until courier info has been stored by the
                // profile observer.
                Info info = profileFragment.courierInfo;
                if (info != null) {
                    HashMap map = new HashMap();
                    map.put("info", info);
                    d_2 navController = NavFinder.find(profileFragment);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // Always true, because the map was just filled. Parcelable is tried first,
                    // then Serializable; any other type throws.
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
                    // Navigates along the profile-to-details action with the bundle built above.
                    navController.l(R.id.action_profileFragment_to_detailsFragment, bundle);
                    return;
                }
                return;
        }
    }
}
