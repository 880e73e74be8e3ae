/*
 * Single-method callback interface; implementers define what happens on dismiss or collapse.
 */
package app.refund;

public interface DismissOrCollapseListener {
    public void onDismissOrCollapse();
}
