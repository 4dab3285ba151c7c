package pools;

/**
 * The pool kind that app.cache.Preconditions keeps in its constants; nothing reads it.
 */
public final class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }
}
