/*
 * Binds the profile layout to typed fields: a nested toolbar binding, a scroll view, an avatar,
 * eight text views, a progress bar, an icon and a content container. The inflate overloads build
 * the layout and call bind, which walks twenty-two ids in a fixed order and throws a
 * NullPointerException naming the first one whose ViewLookup.a result is null. Eight of those ids,
 * including two cards, are required but not stored. When all pass, the root is cast to
 * ConstraintLayout and stored along with the fourteen fields.
 */
package tj.teztar.deliver.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import tj.teztar.deliver.R;

/**
 * Fields are named by what they show, not by id. balanceText comes from balance, fullNameText from
 * name, idText (the phone) from phone and cityText from qrcode. profileProgressbar comes from
 * order_id_card and iconImage from quantity_shipped_image. titleText (the statistics period) comes
 * from quantity_shipped_title and countText from quantity_unshipped_image. contentLayout comes from
 * profile_container, amountText from quantity_unshipped and statusText from version_app.
 */
public final class FragmentProfileBinding implements ViewBinding {

    /**
     * Assigned only by withRoot, which bind calls after building the instance; the public
     * constructor leaves it null.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    private FragmentProfileBinding withRoot(View view) {
        root = view;
        return this;
    }

    /**
     * A nested binding built from the toolbar view rather than a View; the toolbar's own views are
     * reached through it.
     */
    public final ViewToolbarBinding toolbar;
    public final NestedScrollView mainScroll;
    public final ShapeableImageView avatarImage;
    public final TextView balanceText;
    public final TextView fullNameText;
    public final TextView idText;
    public final TextView cityText;
    public final ProgressBar profileProgressbar;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView countText;
    public final ConstraintLayout contentLayout;
    public final TextView amountText;
    public final TextView statusText;

    /**
     * Arguments go by position: bind passes the eight text views as firstLabel through eighthLabel
     * in its check order, and their mapping to field names is fixed here, so reordering the checks
     * or these parameters must keep both in step.
     */
    public FragmentProfileBinding(ViewToolbarBinding toolbar, NestedScrollView scrollView, ShapeableImageView avatarImage, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, ProgressBar progressBar, ImageView iconImage, TextView fifthLabel, TextView sixthLabel, ConstraintLayout contentLayout, TextView seventhLabel, TextView eighthLabel) {
        this.toolbar = toolbar;
        this.mainScroll = scrollView;
        this.avatarImage = avatarImage;
        this.balanceText = firstLabel;
        this.fullNameText = secondLabel;
        this.idText = thirdLabel;
        this.cityText = fourthLabel;
        this.profileProgressbar = progressBar;
        this.iconImage = iconImage;
        this.titleText = fifthLabel;
        this.countText = sixthLabel;
        this.contentLayout = contentLayout;
        this.amountText = seventhLabel;
        this.statusText = eighthLabel;
    }

    public static FragmentProfileBinding bind(View view) {
        // Updated before every check so a failure names the exact id; for example, if the toolbar
        // passes but scrollView gives null, the message names scrollView.
        int missingId = R.id.actions_card;
        // actions_card and balance_card are checked for presence only; a layout lacking either
        // fails before the toolbar is bound.
        if (((ConstraintLayout)ViewLookup.a(view, R.id.actions_card)) != null) {
            missingId = R.id.balance_card;
            if (((MaterialCardView)ViewLookup.a(view, R.id.balance_card)) != null) {
                missingId = R.id.toolbar;
                View toolbarView = ViewLookup.a(view, R.id.toolbar);
                if (toolbarView != null) {
                    // missingId still names toolbar during this call; any exception it raises
                    // propagates out of bind unchanged, and scrollView is checked only after it
                    // returns.
                    ViewToolbarBinding toolbar = ViewToolbarBinding.bind(toolbarView);
                    missingId = R.id.scrollView;
                    NestedScrollView scrollView = (NestedScrollView)ViewLookup.a(view, R.id.scrollView);
                    if (scrollView != null) {
                        missingId = R.id.avatar_image;
                        ShapeableImageView avatarImage = (ShapeableImageView)ViewLookup.a(view, R.id.avatar_image);
                        if (avatarImage != null) {
                            missingId = R.id.balance;
                            TextView firstLabel = (TextView)ViewLookup.a(view, R.id.balance);
                            if (firstLabel != null) {
                                missingId = R.id.balance_title;
                                // balance_title here and data below are required by id but have no
                                // fields.
                                if (((TextView)ViewLookup.a(view, R.id.balance_title)) != null) {
                                    missingId = R.id.data;
                                    if (((TextView)ViewLookup.a(view, R.id.data)) != null) {
                                        missingId = R.id.name;
                                        TextView secondLabel = (TextView)ViewLookup.a(view, R.id.name);
                                        if (secondLabel != null) {
                                            missingId = R.id.phone;
                                            TextView thirdLabel = (TextView)ViewLookup.a(view, R.id.phone);
                                            if (thirdLabel != null) {
                                                missingId = R.id.qrcode;
                                                TextView fourthLabel = (TextView)ViewLookup.a(view, R.id.qrcode);
                                                if (fourthLabel != null) {
                                                    missingId = R.id.order_id_card;
                                                    // The cast requires the view under this id to be a
                                                    // ProgressBar or a subclass; a non-null view of
                                                    // another class throws ClassCastException before the
                                                    // null check.
                                                    ProgressBar progressBar = (ProgressBar)ViewLookup.a(view, R.id.order_id_card);
                                                    if (progressBar != null) {
                                                        missingId = R.id.quantity_shipped_image;
                                                        ImageView iconImage = (ImageView)ViewLookup.a(view, R.id.quantity_shipped_image);
                                                        if (iconImage != null) {
                                                            missingId = R.id.quantity_shipped_title;
                                                            TextView fifthLabel = (TextView)ViewLookup.a(view, R.id.quantity_shipped_title);
                                                            if (fifthLabel != null) {
                                                                missingId = R.id.quantity_shipped;
                                                                // quantity_shipped is required but not stored, while
                                                                // the image and title checked before it are kept.
                                                                if (((TextView)ViewLookup.a(view, R.id.quantity_shipped)) != null) {
                                                                    missingId = R.id.quantity_unshipped_image;
                                                                    TextView sixthLabel = (TextView)ViewLookup.a(view, R.id.quantity_unshipped_image);
                                                                    if (sixthLabel != null) {
                                                                        missingId = R.id.quantity_unshipped_label;
                                                                        // quantity_unshipped_label, and
                                                                        // quantity_unshipped_title and struct_card below,
                                                                        // are also presence checks only.
                                                                        if (((TextView)ViewLookup.a(view, R.id.quantity_unshipped_label)) != null) {
                                                                            missingId = R.id.profile_container;
                                                                            // profile_container is kept as contentLayout; the
                                                                            // root view gets its own separate cast after the
                                                                            // last check.
                                                                            ConstraintLayout contentLayout = (ConstraintLayout)ViewLookup.a(view, R.id.profile_container);
                                                                            if (contentLayout != null) {
                                                                                missingId = R.id.quantity_unshipped_title;
                                                                                if (((TextView)ViewLookup.a(view, R.id.quantity_unshipped_title)) != null) {
                                                                                    missingId = R.id.quantity_unshipped;
                                                                                    TextView seventhLabel = (TextView)ViewLookup.a(view, R.id.quantity_unshipped);
                                                                                    if (seventhLabel != null) {
                                                                                        missingId = R.id.struct_card;
                                                                                        if (((MaterialCardView)ViewLookup.a(view, R.id.struct_card)) != null) {
                                                                                            missingId = R.id.version_app;
                                                                                            TextView eighthLabel = (TextView)ViewLookup.a(view, R.id.version_app);
                                                                                            if (eighthLabel != null) {
                                                                                                // the root view must be a ConstraintLayout
                                                                                                ConstraintLayout rootView = (ConstraintLayout)view;
                                                                                                // The root cast just above runs after all twenty-two
                                                                                                // checks, so a missing view is reported before a
                                                                                                // root of another type, which throws
                                                                                                // ClassCastException.
                                                                                                return new FragmentProfileBinding(toolbar, scrollView, avatarImage, firstLabel, secondLabel, thirdLabel, fourthLabel, progressBar, iconImage, fifthLabel, sixthLabel, contentLayout, seventhLabel, eighthLabel).withRoot(view);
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
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed check; getResourceName turns missingId into its full
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        // With no parent the view is neither attached nor given container layout parameters.
        return FragmentProfileBinding.inflate(inflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false; when attachToParent is true the parent must be non-null
        // for addView.
        View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        // bind runs after any attach, so a failure leaves the view already added to the parent.
        return FragmentProfileBinding.bind(view);
    }
}
