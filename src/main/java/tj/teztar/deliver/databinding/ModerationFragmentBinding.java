/*
 * Checks that the moderation layout has an image view, two text views and a ConstraintLayout root,
 * and exposes only that root. inflate builds the layout and passes it to bind, which throws a
 * NullPointerException naming the first id whose result is null.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import tj.teztar.deliver.R;

/**
 * Has no view fields and only the implicit no-argument constructor, so getRoot is its only
 * instance accessor.
 */
public final class ModerationFragmentBinding implements ViewBinding {

    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private ModerationFragmentBinding withRoot(View view) {
        root = view;
        return this;
    }

    public static ModerationFragmentBinding bind(View view) {
        // If image passes but text gives null, the message names text and title is never checked.
        int missingId = R.id.image;
        if (((ImageView)ViewLookup.a(view, R.id.image)) != null) {
            missingId = R.id.text;
            if (((TextView)ViewLookup.a(view, R.id.text)) != null) {
                missingId = R.id.title;
                if (((TextView)ViewLookup.a(view, R.id.title)) != null) {
                    // the root view must be a ConstraintLayout
                    ConstraintLayout rootView = (ConstraintLayout)view;
                    // Built only after all three checks and the root cast succeed.
                    return new ModerationFragmentBinding().withRoot(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ModerationFragmentBinding inflate(LayoutInflater inflater) {
        return ModerationFragmentBinding.inflate(inflater, null, false);
    }

    public static ModerationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, and bind runs after that attach.
        View view = inflater.inflate(R.layout.moderation_fragment, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return ModerationFragmentBinding.bind(view);
    }
}
