package app.measurement;

/**
 * A measurement component that initializes once (play-services-measurement's component base):
 * its values may be read only after initialize().
 */
public abstract class ComponentBase {
    public final AppContext appContext;
    private boolean initialized;

    public ComponentBase(AppContext appContext) {
        this.appContext = appContext;
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        onInitialize();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
