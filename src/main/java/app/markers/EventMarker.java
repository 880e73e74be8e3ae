package app.markers;

/**
 * A marker interface without members; implementers only declare the type.
 */
public interface EventMarker {
}
