/*
 * Declares a contract reporting availability as a Boolean and Integer pair, plus an int
 * resolvability check.
 */
package app.availability;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface Availability {
    @NotNull
    Pair<Boolean, Integer> isAvailable();

    boolean isResolvable(int i);
}
