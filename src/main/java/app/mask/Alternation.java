/*
 * Declares an empty final subtype of Element, adding no members.
 */
package app.mask;

import app.common.Element;

public final class Alternation extends Element {
}
