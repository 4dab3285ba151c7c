package com.google.firebase.crashlytics.internal.settings;

/**
 * Crashlytics' settings as app.crashlytics.session hands them on; nothing here reads them.
 */
public final class SettingsProvider {
}
