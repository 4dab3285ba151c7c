package app.result;

/**
 * Holds a callback with the contract it was registered with; both are fixed at construction.
 */
public final class RegistryEntry {
    public final ResultCallback callback;
    public final android.support.v4.media.session.a_2 contract;

    public RegistryEntry(android.support.v4.media.session.a_2 resultContract, ResultCallback resultCallback) {
        this.callback = resultCallback;
        this.contract = resultContract;
    }
}
