/*
 * Binds the history layout to its progress bar, a RecyclerView and a nested toolbar binding. bind
 * checks the three ids in order and throws a NullPointerException naming the first one whose
 * result is null, and both inflate overloads build the layout and delegate to bind.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import tj.teztar.deliver.R;

public final class FragmentHistoryBinding implements ViewBinding {

    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private FragmentHistoryBinding withRoot(View view) {
        root = view;
        return this;
    }

    public final ProgressBar progressBar;
    public final ViewToolbarBinding toolbar;
    public final RecyclerView recyclerView;

    public FragmentHistoryBinding(ProgressBar progressBar, ViewToolbarBinding toolbar, RecyclerView recyclerView) {
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public static FragmentHistoryBinding bind(View view) {
        int missingId = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar)ViewLookup.a(view, R.id.progress_bar);
        if (progressBar != null) {
            missingId = R.id.toolbar;
            // Kept as a plain View because it is handed whole to ViewToolbarBinding.bind, whose
            // result becomes the toolbar field.
            View toolbarView = ViewLookup.a(view, R.id.toolbar);
            if (toolbarView != null) {
                // missingId is not changed around this call, so any exception it throws passes
                // straight out of this bind; recycler_view is checked only after it returns.
                ViewToolbarBinding toolbar = ViewToolbarBinding.bind(toolbarView);
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView)ViewLookup.a(view, R.id.recycler_view);
                if (recyclerView != null) {
                    // the root view must be a ConstraintLayout
                    ConstraintLayout rootView = (ConstraintLayout)view;
                    return new FragmentHistoryBinding(progressBar, toolbar, recyclerView).withRoot(view);
                }
            }
        }
        // The message names whichever of the three ids missingId held when its check failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        return FragmentHistoryBinding.inflate(inflater, null, false);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; attachToParent true needs a non-null parent for addView, and
        // bind runs after that attach.
        View view = inflater.inflate(R.layout.fragment_history, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentHistoryBinding.bind(view);
    }
}
