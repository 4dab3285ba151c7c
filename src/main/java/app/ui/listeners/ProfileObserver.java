package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.cache.Requirements;
import app.cache.Threads;

import callbacks.Callback;

import checks.NullChecks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import core.NoValue;

import digest.RequestDigest;

import java.util.Map;

import loading.Headers;
import loading.HeadersBuilder;
import loading.ImageAddress;

import progress.SpinnerDrawable;
import progress.SpinnerRing;

import reflection.PropertyRef;

import requests.BaseOptions;
import requests.ImageOptions;

import scaling.CenterCropTransform;
import scaling.CenterInsideTransform;
import scaling.FitCenterTransform;
import scaling.ScaleStrategy;

import targets.ImageTarget;

import tj.teztar.deliver.data.models.Balance;
import tj.teztar.deliver.data.models.Image;
import tj.teztar.deliver.data.models.network.InfoResponse;
import tj.teztar.deliver.data.models.network.StatsResponse;
import tj.teztar.deliver.ui.profile.ProfileFragment;

import transitions.DrawableTransition;

import urls.UrlBuilder;

/**
 * Callback shared by the profile screen. Action decides what type obj holds and which views it
 * updates; every branch returns NoValue.
 */
public final class ProfileObserver implements Callback {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileObserver(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NoValue unit = NoValue.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        switch (this.action) {
            case 0:
                // A string resource is appended after a space. A null name prints as the text
                // null.
                String name = (String) obj;
                PropertyRef[] properties = ProfileFragment.delegatedProperties;
                profileFragment.getBinding().titleText.setText(name + " " + profileFragment.n(2131886112));
                return unit;
            case 1:
                Balance balance = (Balance) obj;
                PropertyRef[] properties2 = ProfileFragment.delegatedProperties;
                // The amount is shown as is with a fixed TJS suffix, without number formatting.
                profileFragment.getBinding().balanceText.setText(balance.totalDebtAmount + " TJS");
                return unit;
            case 2:
                // The progress bar and main scroll stay mutually exclusive: 0 is VISIBLE and 8 is
                // GONE. A null Boolean throws.
                Boolean it = (Boolean) obj;
                PropertyRef[] properties3 = ProfileFragment.delegatedProperties;
                View view = profileFragment.getBinding().profileProgressbar;
                NullChecks.checkExpression(view, "profileProgressbar");
                NullChecks.checkNotNull(it);
                view.setVisibility(it.booleanValue() ? 0 : 8);
                View mainScroll = profileFragment.getBinding().mainScroll;
                NullChecks.checkExpression(mainScroll, "mainScroll");
                mainScroll.setVisibility(it.booleanValue() ? 8 : 0);
                return unit;
            case 3:
                String id = (String) obj;
                PropertyRef[] properties4 = ProfileFragment.delegatedProperties;
                // String.valueOf turns a null id into the text null instead of throwing.
                profileFragment.getBinding().idText.setText(String.valueOf(id));
                return unit;
            case 4:
                InfoResponse infoResponse = (InfoResponse) obj;
                PropertyRef[] properties5 = ProfileFragment.delegatedProperties;
                // Stored on the fragment so the menu's details action has info to pass along.
                profileFragment.courierInfo = infoResponse.payload;
                profileFragment.getBinding().fullNameText.setText(infoResponse.payload.name + " " + infoResponse.payload.surname);
                // The city text is fixed, whatever the response holds.
                profileFragment.getBinding().cityText.setText("Душанбе");
                ShapeableImageView shapeableImageView = profileFragment.getBinding().avatarImage;
                Image image = infoResponse.payload.image;
                if (image != null) {
                    String url = System.getProperty("deliver.image.url", "https://media.example/image/get/") + image.name;
                    HeadersBuilder headers = new HeadersBuilder();
                    Context context = shapeableImageView.getContext();
                    NullChecks.checkExpression(context, "getContext(...)");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("foodbox_settings", 0);
                    NullChecks.checkExpression(sharedPreferences, "getSharedPreferences(...)");
                    // The token is read from preferences on every load, so a refreshed token takes
                    // effect on the next update.
                    headers.add("Authorization", "Bearer " + sharedPreferences.getString("access_token", ""));
                    headers.add("Application-Type", "APP");
                    NullChecks.checkParameter(url, "<this>");
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, url);
                    // The digest is computed from the parsed request URL, so it must be rebuilt
                    // whenever the URL changes.
                    headers.add("X-RequestDigest", RequestDigest.compute(urlBuilder.build()));
                    headers.frozen = true;
                    Map map = headers.headers;
                    Headers requestHeaders = new Headers(map);
                    ImageAddress imageAddress = new ImageAddress(url, requestHeaders);
                    Object defaults = SpinnerDrawable.DEFAULTS;
                    SpinnerDrawable spinner = new SpinnerDrawable(shapeableImageView.getContext());
                    Context context2 = shapeableImageView.getContext();
                    NullChecks.checkExpression(context2, "getContext(...)");
                    // Stroke width comes from a dimension resource. The radius is a quarter of the
                    // view height, e.g. 40 for a 160 px view, and 0 before layout.
                    float dimensionPixelSize = context2.getResources().getDimensionPixelSize(2131099797);
                    SpinnerRing ring = spinner.ring;
                    ring.strokeWidth = dimensionPixelSize;
                    ring.paint.setStrokeWidth(dimensionPixelSize);
                    spinner.invalidateSelf();
                    ring.radius = shapeableImageView.getHeight() / 4;
                    spinner.invalidateSelf();
                    spinner.start();
                    // The request is sized to the avatar's current width and height, with the
                    // spinner shown until the image arrives.
                    BaseOptions overridden = ((ImageOptions) ((ImageOptions) new ImageOptions().placeholder(spinner)).crop()).override(shapeableImageView.getWidth(), shapeableImageView.getHeight());
                    NullChecks.checkExpression(overridden, "override(...)");
                    ImageOptions options = (ImageOptions) overridden;
                    Context context3 = shapeableImageView.getContext();
                    // Throws if the view's context is null.
                    Requirements.checkNotNull(context3, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    RequestManager requestManager = Glide.a(context3).t.b(context3);
                    requestManager.getClass();
                    RequestBuilder request = new RequestBuilder(requestManager.p, requestManager, Drawable.class, requestManager.q).B(imageAddress).a(options);
                    DrawableTransition transition = new DrawableTransition();
                    transition.factory = new com.bumptech.glide.f_2();
                    RequestBuilder builder = request.C(transition);
                    builder.getClass();
                    // The load must start on the main thread; elsewhere the assertion fails.
                    Threads.assertMainThread();
                    BaseOptions scaled;
                    // A transform from the view's scale type applies only when that builder flag
                    // is clear and a scale type exists. It goes on a clone, so builder keeps its
                    // own options.
                    if (!BaseOptions.isSet(builder.flags, 2048) && shapeableImageView.getScaleType() != null) {
                        switch (shapeableImageView.getScaleType()) {
                            case CENTER_CROP:
                                scaled = builder.clone().scaleWith(ScaleStrategy.CROP, new CenterCropTransform());
                                break;
                            case CENTER_INSIDE:
                                scaled = builder.clone().scaleWith(ScaleStrategy.INSIDE, new CenterInsideTransform());
                                scaled.scaleOnly = true;
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                scaled = builder.clone().scaleWith(ScaleStrategy.FIT, new FitCenterTransform());
                                scaled.scaleOnly = true;
                                break;
                            case FIT_XY:
                                scaled = builder.clone().scaleWith(ScaleStrategy.INSIDE, new CenterInsideTransform());
                                scaled.scaleOnly = true;
                                break;
                            default:
                                scaled = builder;
                                break;
                        }
                    } else {
                        scaled = builder;
                    }
                    builder.J.c.getClass();
                    Class targetClass = builder.I;
                    ImageTarget target;
                    // The target kind follows the transcode class: 0 for Bitmap, 1 for any
                    // Drawable. Any other class throws.
                    if (Bitmap.class.equals(targetClass)) {
                        target = new ImageTarget(shapeableImageView, 0);
                    } else {
                        if (!Drawable.class.isAssignableFrom(targetClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + targetClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        target = new ImageTarget(shapeableImageView, 1);
                    }
                    builder.A(target, scaled);
                } else {
                    // Without an image, the avatar shows a fixed drawable instead of loading.
                    shapeableImageView.setImageResource(2131165305);
                }
                // Both states share the string-resource prefix and differ only in label, text
                // colour and background tint.
                if (infoResponse.payload.active) {
                    TextView statusText = profileFragment.getBinding().statusText;
                    statusText.setText(profileFragment.n(2131886168) + " Активен");
                    statusText.setTextColor(statusText.getContext().getColor(2131035169));
                    statusText.setBackgroundTintList(ColorStateList.valueOf(statusText.getContext().getColor(2131035188)));
                } else {
                    TextView statusText2 = profileFragment.getBinding().statusText;
                    statusText2.setText(profileFragment.n(2131886168) + " Не активен");
                    statusText2.setTextColor(statusText2.getContext().getColor(2131035167));
                    statusText2.setBackgroundTintList(ColorStateList.valueOf(statusText2.getContext().getColor(2131034222)));
                }
                return unit;
            case 5:
                StatsResponse statsResponse = (StatsResponse) obj;
                PropertyRef[] properties6 = ProfileFragment.delegatedProperties;
                // Count and amount are shown unformatted via String.valueOf.
                profileFragment.getBinding().countText.setText(String.valueOf(statsResponse.payload.count));
                profileFragment.getBinding().amountText.setText(String.valueOf(statsResponse.payload.amount));
                return unit;
            case 6:
                // Action 6 and every other value both launch the photo picker with the intent. A
                // null intent throws.
                Intent intent = (Intent) obj;
                NullChecks.checkParameter(intent, "intent");
                profileFragment.photoPickerLauncher.launch(intent);
                return unit;
            default:
                Intent intent2 = (Intent) obj;
                NullChecks.checkParameter(intent2, "intent");
                profileFragment.photoPickerLauncher.launch(intent2);
                return unit;
        }
    }
}
