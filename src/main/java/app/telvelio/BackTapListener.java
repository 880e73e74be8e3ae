/*
 * A single callback for a back tap, with no arguments or result.
 */
package app.telvelio;

public interface BackTapListener {

    public void onBackTap();
}
