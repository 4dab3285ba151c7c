package core;

import app.measurement.AppContext;

/**
 * A measurement component built on the scion context.
 */
public abstract class BaseComponent {
    public final AppContext appContext;

    public BaseComponent(AppContext appContext) {
        this.appContext = appContext;
    }
}
