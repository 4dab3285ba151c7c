package app.measurement;

/**
 * A measurement component: p is the MeasurementService service it belongs to.
 */
public class MeasurementComponent {
    public Object p;
}
