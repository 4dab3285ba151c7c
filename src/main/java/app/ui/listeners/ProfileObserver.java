/*
 * Applies view-model updates to the profile screen, with one Function1 class whose action code
 * chooses the update it handles; every branch returns Unit. Codes 0, 1, 3 and 5 write text fields.
 * Code 2 swaps a progress bar with the main scroll view. Code 4 stores the courier payload on the
 * fragment and renders the name, avatar and active status. Code 6, or any other code, launches the
 * photo picker. Each branch casts its argument to the type it expects, so pairing a code with the
 * wrong value type throws ClassCastException.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.google.android.material.imageview.ShapeableImageView;

import digest.RequestDigest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tj.teztar.deliver.data.models.Balance;
import tj.teztar.deliver.data.models.Image;
import tj.teztar.deliver.data.models.network.InfoResponse;
import tj.teztar.deliver.data.models.network.StatsResponse;
import tj.teztar.deliver.ui.profile.ProfileFragment;

import okhttp3.HttpUrl;

public final class ProfileObserver implements Function1 {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileObserver(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        switch (this.action) {
            case 0:
                String name = (String) obj;
                profileFragment.getBinding().titleText.setText(name + " " + profileFragment.getString(2131886112));
                return unit;
            case 1:
                Balance balance = (Balance) obj;
                // Shows the total debt with a fixed currency suffix; a null balance throws
                // NullPointerException.
                profileFragment.getBinding().balanceText.setText(balance.getTotalDebtAmount() + " TJS");
                return unit;
            case 2:
                Boolean it = (Boolean) obj;
                View view = profileFragment.getBinding().profileProgressbar;
                Intrinsics.checkNotNullExpressionValue(view, "profileProgressbar");
                Intrinsics.checkNotNull(it);
                // Visibility 0 is VISIBLE and 8 is GONE. While loading, the progress bar shows and
                // the scroll view hides, and the reverse once loading ends. A null flag fails the
                // check above.
                view.setVisibility(it.booleanValue() ? 0 : 8);
                View mainScroll = profileFragment.getBinding().mainScroll;
                Intrinsics.checkNotNullExpressionValue(mainScroll, "mainScroll");
                mainScroll.setVisibility(it.booleanValue() ? 8 : 0);
                return unit;
            case 3:
                String id = (String) obj;
                // String.valueOf turns a null id into the text "null" instead of throwing.
                profileFragment.getBinding().idText.setText(String.valueOf(id));
                return unit;
            case 4:
                InfoResponse infoResponse = (InfoResponse) obj;
                // This field is what ProfileMenuClickListener's details action reads; until this
                // branch runs, that action does nothing.
                profileFragment.courierInfo = infoResponse.getPayload();
                profileFragment.getBinding().fullNameText.setText(infoResponse.getPayload().getName() + " " + infoResponse.getPayload().getSurname());
                // The city is a fixed literal, not read from the payload.
                profileFragment.getBinding().cityText.setText("Душанбе");
                ShapeableImageView shapeableImageView = profileFragment.getBinding().avatarImage;
                Image image = infoResponse.getPayload().getImage();
                // Without an image the avatar gets a fixed drawable resource and no network load
                // starts.
                if (image != null) {
                    // A system property can override the base address. The image name is appended
                    // directly, so the base must end with a slash.
                    String url = System.getProperty("deliver.image.url", "https://media.example/image/get/") + image.getName();
                    LazyHeaders.Builder headers = new LazyHeaders.Builder();
                    Context context = shapeableImageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("foodbox_settings", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // Sends the stored access token as a bearer token; when none is stored the
                    // header carries an empty token.
                    headers.addHeader("Authorization", "Bearer " + sharedPreferences.getString("access_token", ""));
                    headers.addHeader("Application-Type", "APP");
                    Intrinsics.checkNotNullParameter(url, "<this>");
                    // HttpUrl.get throws IllegalArgumentException on a malformed address, so a bad
                    // base property fails here, before any load starts.
                    HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
                    // The digest is computed from the parsed URL and added before build(), so it
                    // is sent with the other headers.
                    headers.addHeader("X-RequestDigest", RequestDigest.compute(urlBuilder.build()));
                    LazyHeaders requestHeaders = headers.build();
                    // The headers travel inside the GlideUrl, so the image request carries them.
                    GlideUrl imageAddress = new GlideUrl(url, requestHeaders);
                    CircularProgressDrawable spinner = new CircularProgressDrawable(shapeableImageView.getContext());
                    Context context2 = shapeableImageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    float dimensionPixelSize = context2.getResources().getDimensionPixelSize(2131099797);
                    spinner.setStrokeWidth(dimensionPixelSize);
                    // The spinner radius is a quarter of the view height: a 200 px tall view gives
                    // 50. The height is 0 if the view has not been laid out yet.
                    spinner.setCenterRadius(shapeableImageView.getHeight() / 4);
                    spinner.start();
                    RequestOptions overridden = new RequestOptions().placeholder(spinner).centerCrop().override(shapeableImageView.getWidth(), shapeableImageView.getHeight());
                    Intrinsics.checkNotNullExpressionValue(overridden, "override(...)");
                    RequestOptions options = overridden;
                    Context context3 = shapeableImageView.getContext();
                    Preconditions.checkNotNull(context3, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    // The request manager comes from the view's context, which ties the load to
                    // that context's lifecycle.
                    RequestManager requestManager = Glide.get(context3).getRequestManagerRetriever().get(context3);
                    requestManager.getClass();
                    RequestBuilder<Drawable> request = requestManager.asDrawable().load(imageAddress).apply(options);
                    DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade();
                    RequestBuilder<Drawable> builder = request.transition(transition);
                    builder.getClass();
                    // assertMainThread throws unless this runs on the main thread.
                    Util.assertMainThread();
                    BaseRequestOptions<?> scaled;
                    // Because the options above already call centerCrop, a transformation is set
                    // and builder is used as is. The scale-type mapping only applies to clones
                    // when no transformation was set.
                    if (!builder.isTransformationSet() && shapeableImageView.getScaleType() != null) {
                        switch (shapeableImageView.getScaleType()) {
                            case CENTER_CROP:
                                scaled = builder.clone().optionalCenterCrop();
                                break;
                            case CENTER_INSIDE:
                                scaled = builder.clone().optionalCenterInside();
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                scaled = builder.clone().optionalFitCenter();
                                break;
                            case FIT_XY:
                                // FIT_XY also maps to center-inside, not to a stretching
                                // transform.
                                scaled = builder.clone().optionalCenterInside();
                                break;
                            default:
                                scaled = builder;
                                break;
                        }
                    } else {
                        scaled = builder;
                    }
                    // The class is fixed to Drawable to match asDrawable above, so the Drawable
                    // target branch below is the one taken.
                    Class targetClass = Drawable.class;
                    ImageViewTarget target;
                    // The target kind follows the transcode class: a Bitmap target for Bitmap, a
                    // Drawable target for any Drawable. Any other class throws.
                    if (Bitmap.class.equals(targetClass)) {
                        target = new BitmapImageViewTarget(shapeableImageView);
                    } else {
                        if (!Drawable.class.isAssignableFrom(targetClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + targetClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        target = new DrawableImageViewTarget(shapeableImageView);
                    }
                    ((RequestBuilder<Drawable>) scaled).into(target);
                } else {
                    shapeableImageView.setImageResource(2131165305);
                }
                // The status label gets a string resource plus a fixed active or inactive suffix,
                // and a text color and background tint for each state.
                if (infoResponse.getPayload().getActive()) {
                    TextView statusText = profileFragment.getBinding().statusText;
                    statusText.setText(profileFragment.getString(2131886168) + " Активен");
                    statusText.setTextColor(statusText.getContext().getColor(2131035169));
                    statusText.setBackgroundTintList(ColorStateList.valueOf(statusText.getContext().getColor(2131035188)));
                } else {
                    TextView statusText2 = profileFragment.getBinding().statusText;
                    statusText2.setText(profileFragment.getString(2131886168) + " Не активен");
                    statusText2.setTextColor(statusText2.getContext().getColor(2131035167));
                    statusText2.setBackgroundTintList(ColorStateList.valueOf(statusText2.getContext().getColor(2131034222)));
                }
                return unit;
            case 5:
                StatsResponse statsResponse = (StatsResponse) obj;
                // The delivered-order count and the income amount are shown as plain values, with
                // no formatting or currency.
                profileFragment.getBinding().countText.setText(String.valueOf(statsResponse.getPayload().getCountOfDeliveredOrders()));
                profileFragment.getBinding().amountText.setText(String.valueOf(statsResponse.getPayload().getIncomeAmount()));
                return unit;
            case 6:
                // The intent must be non-null and is handed to the fragment's photo picker
                // launcher.
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "intent");
                profileFragment.photoPickerLauncher.launch(intent);
                return unit;
            default:
                // Any code other than 0 to 6 behaves exactly like code 6.
                Intent intent2 = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent2, "intent");
                profileFragment.photoPickerLauncher.launch(intent2);
                return unit;
        }
    }
}
