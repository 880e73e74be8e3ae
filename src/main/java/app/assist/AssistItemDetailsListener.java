/*
 * Single-method callback interface; implementers supply what runs on that dismissal notification.
 */
package app.assist;

public interface AssistItemDetailsListener {
    public void onRalvaTixItemDetailsDismissed();
}
