package app.markers;

/**
 * A marker interface with no methods, used only as a type.
 */
public interface ModelMarker {
}
