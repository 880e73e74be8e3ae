/*
 * Runs loader show and dismiss steps. Action 0 and any unknown action do not act directly. Instead
 * they post a new task with action 2 or 1 to the UI thread, so the dialog controller is reached
 * there.
 */
package app.loader;

public final class LoaderTask implements Runnable {
    
    public final UiUtility client;
    public final int action;

    public LoaderTask(UiUtility client, int action) {
        this.client = client;
        this.action = action;
    }

    // 0: post showing the loader, 1: dismiss it, 2: show it, other: post dismissing it
    @Override
    public void run() {
        // Checked first, so a task created with 0 only posts and never shows the loader itself.
        if (this.action == 0) {
            UiUtility uiUtility = this.client;
            LoaderTask task = new LoaderTask(uiUtility, 2);
            uiUtility.activity.runOnUiThread(task);
            return;
        }
        if (this.action == 1) {
            this.client.loaderDialogController.dismissLoader();
            return;
        }
        if (this.action == 2) {
            UiUtility uiUtility = this.client;
            // The message is read from the client when the loader is shown, not when the task is
            // built.
            uiUtility.loaderDialogController.showLoader(uiUtility.loaderMessage);
            return;
        }
        // Negative values and anything above 2 also reach this point.
        UiUtility uiUtility = this.client;
        LoaderTask task = new LoaderTask(uiUtility, 1);
        uiUtility.activity.runOnUiThread(task);
        return;
    }
}
