/*
 * Declares an empty final subtype of Kind, adding no members.
 */
package app.mask;

public final class Sequence extends Kind {
}
