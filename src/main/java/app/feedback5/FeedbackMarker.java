/*
 * Empty interface with no members; it serves purely as a type.
 */
package app.feedback5;

public interface FeedbackMarker {
}
