package app.measurement;

/**
 * The measurement log router: p is its MeasurementService service.
 */
public class LogRouter extends MeasurementComponent {
}
