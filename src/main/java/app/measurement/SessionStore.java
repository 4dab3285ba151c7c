package app.measurement;

/**
 * The measurement store's session values: B whether a session should start, F the last activity
 * time, G the session id, L the stored referrer.
 */
public final class SessionStore {
    public final Flag B = new Flag();
    public final Time F = new Time();
    public final Time G = new Time();
    public final Text L = new Text();

    /** True when more than 30 minutes have passed since F's time. */
    public boolean g1(long time) {
        return time - F.value > 30 * 60 * 1000L;
    }

    public static final class Flag {
        private boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static final class Time {
        private long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class Text {
        private String value;

        public String f() {
            return value;
        }
    }
}
