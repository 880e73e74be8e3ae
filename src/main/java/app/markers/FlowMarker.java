package app.markers;

/**
 * A marker interface with no methods; it only classifies implementers.
 */
public interface FlowMarker {
}
