package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import app.common.AppLogger;
import model.ErrorResponse;
import app.common.GeneralError;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import tj.teztar.deliver.utils.ErrorHandler;

/**
 * Each interface method casts p to the type it expects, so one instance serves only the callbacks
 * that match what was stored in p.
 */
public class f_2 implements TransitionFactory<Drawable> {
    public Object p;

    /**
     * Turns any error value into a GeneralError. Kind 2 carries a readable message and kind 1 an
     * exception. It never throws: anything escaping the branches is logged and returned as kind 1.
     */
    public static GeneralError n(f_2 handler, Object error) {
        Exception failure;
        Moshi moshi = (Moshi) handler.p;
        try {
            if (error instanceof String) {
                try {
                    ErrorResponse parsed = moshi.<ErrorResponse>adapter(ErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(((String) error).toString());
                    return new GeneralError(messageOf(parsed), null, 2);
                } catch (Exception parseFailure) {
                    // A body that is not JSON gives the raw error plus the parser's text.
                    String message = error + "\n" + parseFailure.getLocalizedMessage();
                    return new GeneralError(message, null, 2);
                }
            }

            if (error instanceof ResponseBody) {
                String body = null;
                try {
                    body = ((ResponseBody) error).string();
                    ErrorResponse parsed = moshi.<ErrorResponse>adapter(ErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(body);
                    return new GeneralError(messageOf(parsed), null, 2);
                } catch (Exception parseFailure) {
                    // The body's text, as the String branch gives the raw error.
                    String message = body + "\n" + parseFailure.getLocalizedMessage();
                    return new GeneralError(message, null, 2);
                }
            }

            if (error instanceof IOException) {
                return new GeneralError(null, new ErrorHandler.ConnectionTimeoutException(), 1);
            }

            if (error instanceof HttpException) {
                // This branch has no inner catch, so a parse failure falls to the outer catch, is
                // logged, and comes back as kind 1 carrying that exception.
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                ErrorResponse parsed = errorBody == null ? null : moshi.<ErrorResponse>adapter(ErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(errorBody.string());
                if (parsed != null && parsed.message != null) {
                    return new GeneralError(parsed.message, null, 2);
                }
                return new GeneralError(null, new ErrorHandler.UnknownException(), 1);
            }

            // This is checked after IOException and HttpException, so only other throwables reach
            // it. A null message becomes "Unknown error".
            if (error instanceof Throwable) {
                String message = ((Throwable) error).getMessage();
                String text = message == null ? "Unknown error" : message;
                return new GeneralError(text, null, 2);
            }

            return new GeneralError(null, new ErrorHandler.UnknownException(), 1);
        } catch (Exception e) {
            failure = e;
        }

        AppLogger.instance.logException(failure);
        return new GeneralError(null, failure, 1);
    }

    /** The instance form of n, as the view models call it. */
    public GeneralError n(Object error) {
        return n(this, error);
    }

    /** The error body's message; "" for a body of JSON null or one without a message. */
    private static String messageOf(ErrorResponse parsed) {
        return parsed == null || parsed.message == null ? "" : parsed.message;
    }

    public void a(String extractedValue, String formattedValue, String tailPlaceholder) {
        ((Function2) this.p).invoke(extractedValue, formattedValue);
    }

    @Override
    public Transition<Drawable> build(DataSource source, boolean isFirstResource) {
        // Memory-cache loads share one fixed instance. Every other source gets a single
        // cross-fade, created on first use and kept in p.
        if (source == DataSource.MEMORY_CACHE) {
            return NoTransition.get();
        } else {
            if ((DrawableCrossFadeTransition) this.p == null) {
                this.p = new DrawableCrossFadeTransition(300, false);
            }

            return (DrawableCrossFadeTransition) this.p;
        }
    }

    public void h(int value) {
    }

    public void i(int value) {
    }

    public void l(int value, float amount) {
    }

    public f_2(Object o) {
        this.p = o;
    }

    public f_2() {
    }
}
