/*
 * Callback pair: onRefresh for refresh, onDismissOrCollapse for dismissal or collapse.
 */
package app.ui.refresh;

public interface RefreshListener {
    void onDismissOrCollapse();

    void onRefresh();
}
