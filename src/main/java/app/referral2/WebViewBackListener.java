/*
 * Callback with a single onBackTap method for reporting back taps from a web view.
 */
package app.referral2;

public interface WebViewBackListener {

    void onBackTap();
}
