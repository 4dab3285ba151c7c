/*
 * Binds the home screen layout to typed fields: a ConstraintLayout container, four cards, three
 * panels, a map, an order step widget, a slide-to-act control and three labels. inflate builds the
 * layout and calls bind, which checks sixteen ids in order and throws a NullPointerException
 * naming the first one whose ViewLookup.a result is null. Here the root must be a
 * CoordinatorLayout, and that cast sits in the middle of the checks rather than at the end.
 * home_progress_bar and home_title are required but not stored.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

import tj.teztar.deliver.R;
import tj.teztar.deliver.ui.widget.OrderStepView;

public final class FragmentHomeBinding implements ViewBinding {

    /**
     * Set only by withRoot from bind; the public constructor leaves it null.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private FragmentHomeBinding withRoot(View view) {
        root = view;
        return this;
    }

    /**
     * Found under home_container and never the same object as getRoot, since the root must be a
     * CoordinatorLayout and this field a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final MaterialCardView fourthCard;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;
    /**
     * The binding only holds this MapView; nothing here forwards lifecycle calls to it.
     */
    public final MapView mapView;
    public final OrderStepView orderStepView;
    public final SlideToActView slideToActView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * Fourteen views are stored by position, matching the order in which bind checks them.
     */
    public FragmentHomeBinding(ConstraintLayout rootLayout, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, MaterialCardView fourthCard, LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel, MapView mapView, OrderStepView orderStepView, SlideToActView slideToActView, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.mapView = mapView;
        this.orderStepView = orderStepView;
        this.slideToActView = slideToActView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public static FragmentHomeBinding bind(View view) {
        // Tracks the id under test: if all four cards pass but first_panel gives null, the message
        // names first_panel.
        int missingId = R.id.home_container;
        ConstraintLayout rootLayout = (ConstraintLayout)ViewLookup.a(view, R.id.home_container);
        if (rootLayout != null) {
            missingId = R.id.first_card;
            MaterialCardView firstCard = (MaterialCardView)ViewLookup.a(view, R.id.first_card);
            if (firstCard != null) {
                missingId = R.id.second_card;
                MaterialCardView secondCard = (MaterialCardView)ViewLookup.a(view, R.id.second_card);
                if (secondCard != null) {
                    missingId = R.id.third_card;
                    MaterialCardView thirdCard = (MaterialCardView)ViewLookup.a(view, R.id.third_card);
                    if (thirdCard != null) {
                        missingId = R.id.fourth_card;
                        MaterialCardView fourthCard = (MaterialCardView)ViewLookup.a(view, R.id.fourth_card);
                        if (fourthCard != null) {
                            missingId = R.id.first_panel;
                            LinearLayout firstPanel = (LinearLayout)ViewLookup.a(view, R.id.first_panel);
                            if (firstPanel != null) {
                                missingId = R.id.second_panel;
                                LinearLayout secondPanel = (LinearLayout)ViewLookup.a(view, R.id.second_panel);
                                if (secondPanel != null) {
                                    missingId = R.id.third_Panel;
                                    LinearLayout thirdPanel = (LinearLayout)ViewLookup.a(view, R.id.third_Panel);
                                    if (thirdPanel != null) {
                                        missingId = R.id.map_view;
                                        MapView mapView = (MapView)ViewLookup.a(view, R.id.map_view);
                                        if (mapView != null) {
                                            missingId = R.id.home_progress_bar;
                                            // The progress bar is checked for presence only and
                                            // has no field.
                                            if (((ProgressBar)ViewLookup.a(view, R.id.home_progress_bar)) != null) {
                                                // the root view must be a CoordinatorLayout
                                                CoordinatorLayout rootView = (CoordinatorLayout)view;
                                                // The root cast just above runs after the first ten
                                                // checks: a null among those ten is reported first,
                                                // but a root that is not a CoordinatorLayout fails
                                                // with ClassCastException before the last six ids
                                                // are checked.
                                                missingId = R.id.order_step_view;
                                                // The cast requires the view under this id to be an
                                                // OrderStepView or a subclass; any other non-null
                                                // class throws ClassCastException.
                                                OrderStepView orderStepView = (OrderStepView)ViewLookup.a(view, R.id.order_step_view);
                                                if (orderStepView != null) {
                                                    missingId = R.id.slide_to_act_view;
                                                    SlideToActView slideToActView = (SlideToActView)ViewLookup.a(view, R.id.slide_to_act_view);
                                                    if (slideToActView != null) {
                                                        missingId = R.id.home_first_label;
                                                        TextView firstLabel = (TextView)ViewLookup.a(view, R.id.home_first_label);
                                                        if (firstLabel != null) {
                                                            missingId = R.id.home_second_label;
                                                            TextView secondLabel = (TextView)ViewLookup.a(view, R.id.home_second_label);
                                                            if (secondLabel != null) {
                                                                missingId = R.id.third_label;
                                                                TextView thirdLabel = (TextView)ViewLookup.a(view, R.id.third_label);
                                                                if (thirdLabel != null) {
                                                                    missingId = R.id.home_title;
                                                                    // home_title is not cast, so a view of any class
                                                                    // under this id passes the check, and it is not
                                                                    // stored.
                                                                    if (ViewLookup.a(view, R.id.home_title) != null) {
                                                                        return new FragmentHomeBinding(rootLayout, firstCard, secondCard, thirdCard, fourthCard, firstPanel, secondPanel, thirdPanel, mapView, orderStepView, slideToActView, firstLabel, secondLabel, thirdLabel).withRoot(view);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with missingId naming the first absent view in check
        // order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // No parent: nothing is attached and no container layout parameters are applied.
        return FragmentHomeBinding.inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; attachToParent true requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        // Any bind failure happens after the attach above, leaving the view in the parent.
        return FragmentHomeBinding.bind(view);
    }
}
