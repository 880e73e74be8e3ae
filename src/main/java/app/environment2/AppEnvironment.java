/*
 * Marker type with no members that environment initializers receive.
 */
package app.environment2;

public interface AppEnvironment {
}
