/*
 * Extracts the value from a Success result, returning null or the caller's fallback for a Failure
 * instead. Any other BaseAction subtype, and a null argument too, matches neither instanceof test
 * and throws NoWhenBranchMatchedException.
 */
package app.device3;

import kotlin.NoWhenBranchMatchedException;

public abstract class ResultUnwrap {
    public static final Object valueOrNull(BaseAction result) {
        if (result instanceof Success) {
            return ((Success) result).value;
        }
        if (result instanceof Failure) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final Object valueOrDefault(BaseAction result, Object fallback) {
        if (result instanceof Success) {
            return ((Success) result).value;
        }
        if (result instanceof Failure) {
            return fallback;
        }
        throw new NoWhenBranchMatchedException();
    }
}
