/*
 * A callback with one method, onDismissOrCollapse, that takes no arguments and returns nothing.
 */
package callback;

public interface DismissListener {
    void onDismissOrCollapse();
}
