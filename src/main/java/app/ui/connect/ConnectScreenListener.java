/*
 * Callbacks for the connect screen's back tap and connect button click.
 */
package app.ui.connect;

public interface ConnectScreenListener {
    public void onBackTap();

    public void onConnectButtonClick();
}
