package apilisteners;

/**
 * A listener for a Play services client's connection (its callbacks or its failure listener).
 */
public interface ConnectionListener {
}
