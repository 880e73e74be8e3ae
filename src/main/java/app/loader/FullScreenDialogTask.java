/*
 * Shows a full-screen loader dialog in two steps. Action 0 dismisses the client's current loader,
 * then posts a copy of itself with action 1 to the UI thread. Any other action builds the dialog,
 * stores it on the client and shows it.
 */
package app.loader;

public final class FullScreenDialogTask implements Runnable{
    public final UiUtility client;
    public final long delayMillis;
    public final String title;
    public final String body;
    public final int action;

    public FullScreenDialogTask(UiUtility client, long delayMillis, String title, String body, int action) {
        this.client = client;
        this.delayMillis = delayMillis;
        this.title = title;
        this.body = body;
        this.action = action;
    }

    @Override
    public void run() {
        // 0: dismiss the current loader, then show the full-screen dialog on the UI thread
        if (action == 0) {
            UiUtility uiUtility = client;
            uiUtility.dismissFullScreenLoader();
            // The copy carries the same delay, title and body, so only the action changes between
            // the two steps.
            FullScreenDialogTask task = new FullScreenDialogTask(uiUtility, delayMillis, title, body, 1);
            uiUtility.activity.runOnUiThread(task);
            return;
        }
        UiUtility uiUtility = client;
        FullScreenLoaderDialog dialog = new FullScreenLoaderDialog(uiUtility.activity);
        // Stored on the client before it is shown, so the client always holds the newest dialog.
        uiUtility.loaderDialog = dialog;
        dialog.showFullScreenDialog(delayMillis, title, body);
    }
}
