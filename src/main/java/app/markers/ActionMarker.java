package app.markers;

/**
 * A marker interface without members, used purely as a type tag.
 */
public interface ActionMarker {
}
