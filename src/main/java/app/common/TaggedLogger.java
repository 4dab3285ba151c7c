/*
 * Writes error-level Android log lines under a fixed tag, but only when AppConfig.buildType is
 * TEST; in any other build, both methods return before logging.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import config.AppConfig;

import tj.teztar.deliver.config.BuildType;

public class TaggedLogger {

    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Passes the exception as the throwable, so its stack trace is logged after the message.
     */
    public final void logException(Exception exception) {
        String str = exception.getMessage();
        BuildType buildType = AppConfig.buildType;
        if (AppConfig.buildType != BuildType.TEST) {
            return;
        }
        Log.e(tag, str, exception);
    }

    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BuildType buildType = AppConfig.buildType;
        if (AppConfig.buildType != BuildType.TEST) {
            return;
        }
        Log.e(tag, message);
    }
}
