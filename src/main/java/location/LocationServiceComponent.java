package location;

/**
 * The service component as the injector of the location service.
 */
public interface LocationServiceComponent {
}
