/*
 * Zero-argument gate whose invoke returns a boolean.
 */
package app.providers;

public interface BooleanGate {
    boolean invoke();
}
