package app.drawing;

/**
 * Marker interface for draw elements.
 */
public interface DrawElement {
}
