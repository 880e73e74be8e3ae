/*
 * Listener with two callbacks, one for dismissal and one for submitted feedback.
 */
package app.landevo;

public interface FeedbackListener{
    public void onDismissClicked();

    public void onFeedbackSubmitted();
}
