package notifiers;

/**
 * One notification for a location listener (Play services' ListenerHolder.Notifier); kind says
 * which. This one carries nothing to deliver.
 */
public class Notifier {
    public final int kind;

    public Notifier(int kind) {
        this.kind = kind;
    }

    public void notifyListener(Object listener) {
    }
}
