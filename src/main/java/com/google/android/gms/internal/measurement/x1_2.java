package com.google.android.gms.internal.measurement;

import notifiers.Notifier;

/**
 * The holder of a location listener (Play services' ListenerHolder, as a location callback keeps
 * it): a() gives the holder, whose a(notifier) tells the listener.
 */
public final class x1_2 {
    private final Holder holder;

    public x1_2(Object listener) {
        this.holder = new Holder(listener);
    }

    public Holder a() {
        return holder;
    }

    public static final class Holder {
        private final Object listener;

        Holder(Object listener) {
            this.listener = listener;
        }

        public void a(Notifier notifier) {
            notifier.notifyListener(listener);
        }
    }
}
