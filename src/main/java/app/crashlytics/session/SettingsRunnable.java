/*
 * When run, hands its SettingsProvider to the owner's applySettings.
 */
package app.crashlytics.session;

public final class SettingsRunnable implements Runnable {
    public final int kind;
    public final SettingsHandler owner;
    public final com.google.firebase.crashlytics.internal.settings.SettingsProvider settings;

    public SettingsRunnable(SettingsHandler owner, com.google.firebase.crashlytics.internal.settings.SettingsProvider settings, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so any kind value runs applySettings exactly once.
        switch (this.kind) {
            case 0: {
                owner.applySettings(settings);
                break;
            }
            default:
                owner.applySettings(settings);
        }
    }
}
