package app.common;

/**
 * The kind of characters an optional value state accepts (input-mask's OptionalValueState.StateType).
 */
public abstract class Element {
}
