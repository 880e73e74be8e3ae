/*
 * Zero-argument predicate whose invoke returns a boolean.
 */
package app.providers;

public interface BooleanCheck {
    boolean invoke();
}
