package location.gms;

import notifiers.Notifier;

/**
 * The holder of a location listener (Play services' ListenerHolder, as a location callback keeps
 * it): getHolder() gives the holder, whose notifyListener(notifier) tells the listener.
 */
public final class LocationListenerHolder {
    private final Holder holder;

    public LocationListenerHolder(Object listener) {
        this.holder = new Holder(listener);
    }

    public Holder getHolder() {
        return holder;
    }

    public static final class Holder {
        private final Object listener;

        Holder(Object listener) {
            this.listener = listener;
        }

        public void notifyListener(Notifier notifier) {
            notifier.notifyListener(listener);
        }
    }
}
