package app.maps.bridge;

import common.Checks;

import wrapper.ObjectWrapper;

/**
 * Every kind stores target after the same null check, so kind never changes the result.
 */
public final class NonNullHolder {
    public final ObjectWrapper target;

    public NonNullHolder(ObjectWrapper target, int kind) {
        switch (kind) {
            case 1:
                Checks.checkNotNull(target);
                this.target = target;
                return;
            default:
                Checks.checkNotNull(target);
                this.target = target;
                return;
        }
    }
}
