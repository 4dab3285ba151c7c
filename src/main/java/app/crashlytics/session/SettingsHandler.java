package app.crashlytics.session;

/**
 * What takes newly read Crashlytics settings.
 */
public interface SettingsHandler {
    void applySettings(com.google.firebase.crashlytics.internal.settings.SettingsProvider settings);
}
