/*
 * Declares an empty final subtype of Kind, adding no members.
 */
package app.mask;

public final class Empty extends Kind {
}
