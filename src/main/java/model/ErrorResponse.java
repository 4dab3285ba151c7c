package model;

/**
 * The backend's error body, {"error": "<code>", "message": "<text for the screen>"}; either key may
 * be absent. A plain Java class, so any Moshi reads it without the Kotlin adapter factory.
 */
public final class ErrorResponse {
    public String error;
    public String message;
}
