package app.markers;

/**
 * A marker interface without members; implementing it adds no behaviour.
 */
public interface HandlerMarker {
}
