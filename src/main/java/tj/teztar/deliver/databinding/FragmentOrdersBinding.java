/*
 * Binds the orders layout to two buttons, two RecyclerViews and a SwipeRefreshLayout. bind checks
 * ten ids in order, starting with two guidelines, and throws a NullPointerException naming the
 * first one whose result is null. Five views are stored; the guidelines and three title texts are
 * only required, and the root must be a ConstraintLayout.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import tj.teztar.deliver.R;

public final class FragmentOrdersBinding implements ViewBinding {

    /**
     * Only withRoot assigns it, so a directly constructed instance returns null from getRoot.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private FragmentOrdersBinding withRoot(View view) {
        root = view;
        return this;
    }

    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView ordersList;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView secondList;

    /**
     * Stored by position, in the same order bind checks the views.
     */
    public FragmentOrdersBinding(Button firstButton, Button secondButton, RecyclerView ordersList, SwipeRefreshLayout refreshLayout, RecyclerView secondList) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.ordersList = ordersList;
        this.refreshLayout = refreshLayout;
        this.secondList = secondList;
    }

    public static FragmentOrdersBinding bind(View view) {
        // The first checks are guidelines that are never stored; the layout must still contain
        // them, and a missing first_divider is reported before any button.
        int missingId = R.id.first_divider;
        if (((Guideline)ViewLookup.a(view, R.id.first_divider)) != null) {
            missingId = R.id.second_divider;
            if (((Guideline)ViewLookup.a(view, R.id.second_divider)) != null) {
                missingId = R.id.first_button;
                Button firstButton = (Button)ViewLookup.a(view, R.id.first_button);
                if (firstButton != null) {
                    missingId = R.id.orders_second_button;
                    Button secondButton = (Button)ViewLookup.a(view, R.id.orders_second_button);
                    if (secondButton != null) {
                        missingId = R.id.orders_list;
                        RecyclerView ordersList = (RecyclerView)ViewLookup.a(view, R.id.orders_list);
                        if (ordersList != null) {
                            missingId = R.id.refresh_layout;
                            // The swipe container and the second list are separate ids, both kept,
                            // and both are checked after ordersList.
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewLookup.a(view, R.id.refresh_layout);
                            if (refreshLayout != null) {
                                missingId = R.id.second_list;
                                RecyclerView secondList = (RecyclerView)ViewLookup.a(view, R.id.second_list);
                                if (secondList != null) {
                                    // orders_title, title_first and title_second are each checked
                                    // for presence only and have no fields.
                                    missingId = R.id.orders_title;
                                    if (((TextView)ViewLookup.a(view, R.id.orders_title)) != null) {
                                        missingId = R.id.title_first;
                                        if (((TextView)ViewLookup.a(view, R.id.title_first)) != null) {
                                            missingId = R.id.title_second;
                                            if (((TextView)ViewLookup.a(view, R.id.title_second)) != null) {
                                                // the root view must be a ConstraintLayout
                                                ConstraintLayout rootView = (ConstraintLayout)view;
                                                // The root cast just above comes after all ten
                                                // checks, so a missing view is reported before a
                                                // wrong root type, which throws ClassCastException.
                                                return new FragmentOrdersBinding(firstButton, secondButton, ordersList, refreshLayout, secondList).withRoot(view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of missingId, the id whose check failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentOrdersBinding inflate(LayoutInflater inflater) {
        return FragmentOrdersBinding.inflate(inflater, null, false);
    }

    public static FragmentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attaching is done by addView when attachToParent
        // is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_orders, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        // bind runs after the attach, so a failure here leaves the view in the parent.
        return FragmentOrdersBinding.bind(view);
    }
}
