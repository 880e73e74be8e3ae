/*
 * Callback interface with two argument-free hooks for pause and start events.
 */
package display.listener;

public interface LifecycleListener {
    void onPause();

    void onStart();
}
