package injection;

/**
 * Entry point of the service component for MessagingService; the service checks its component
 * against it and then reads the preferences provider by hand (MessagingService.onCreate).
 */
public interface MessagingServiceInjector {
}
