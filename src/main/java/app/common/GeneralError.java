/*
 * Immutable value that pairs an error message with an optional exception; equality, hashing and
 * the text form are all built from both fields. The constructor's mask lets a caller omit either
 * argument, and the resulting message must still be non-null.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralError {

    public final String message;
    public final Exception exception;


    /**
     * Example: mask 3 yields an empty message and a null exception, whatever was passed; mask 0
     * keeps both arguments.
     */
    public GeneralError(String message, Exception exception, int mask) {
        // Default-argument emulation: parameters whose bit is set use
        // their default value instead of the (ignored) passed one.
        if ((mask & 1) != 0) {
            message = "";
        }
        if ((mask & 2) != 0) {
            exception = null;
        }
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralError)) {
            return false;
        }
        GeneralError generalError = (GeneralError) other;
        if (!Intrinsics.areEqual(this.message, generalError.message)) {
            return false;
        }
        // Both comparisons are null-safe, so two errors with the same message and no exception are
        // equal.
        return Intrinsics.areEqual(this.exception, generalError.exception);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, in which a null exception contributes 0.
        int result = this.message.hashCode() * 31;
        Exception exception = this.exception;
        return result + (exception == null ? 0 : exception.hashCode());
    }

    @Override
    public final String toString() {
        return "GeneralError(message=" + this.message + ", exception=" + this.exception + ")";
    }
}
