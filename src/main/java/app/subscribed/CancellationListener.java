/*
 * Callback interface with a single no-argument onCancelled method.
 */
package app.subscribed;

public interface CancellationListener {
    void onCancelled();
}
