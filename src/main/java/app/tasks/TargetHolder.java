package app.tasks;

/**
 * What CallbackHolder.o reaches: t.O() is called.
 */
public class TargetHolder {
    public Target t;

    public interface Target {
        void O();
    }
}
