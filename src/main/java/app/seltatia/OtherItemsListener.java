/*
 * Single callback, onDismissOrCollapsed, which takes no arguments and returns nothing.
 */
package app.seltatia;

public interface OtherItemsListener {
    void onDismissOrCollapsed();
}
