package app.measurement;

/**
 * The measurement session tracker: p is its MeasurementService service. X0 and b1 are the checks that it runs on
 * the service's worker and is initialized; this copy has no worker of its own.
 */
public class SessionTracker extends MeasurementComponent {
    public void X0() {
    }

    public void b1() {
    }
}
