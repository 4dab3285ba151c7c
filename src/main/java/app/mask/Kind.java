package app.mask;

/**
 * The kind of characters a value state accepts (input-mask's ValueState.StateType).
 */
public abstract class Kind {
}
