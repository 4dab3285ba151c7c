/*
 * A Kind subtype holding one other Kind, fixed at construction.
 */
package app.mask;

public final class Wrapper extends Kind {
    public final Kind wrapped;

    public Wrapper(Kind wrapped) {
        this.wrapped = wrapped;
    }
}
