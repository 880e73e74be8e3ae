/*
 * Callbacks a delete-account screen invokes for back taps and return-to-account requests.
 */
package app.deleteaccount4;

public interface DeleteAccountCallbacks {

    void onBackTap();
    void onReturnToAccountRequest();
}
