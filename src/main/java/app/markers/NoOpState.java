/*
 * Empty implementation of the StateMarker interface with only a public no-argument constructor.
 */
package app.markers;

public final class NoOpState implements StateMarker {
    public NoOpState() {
    }
}
