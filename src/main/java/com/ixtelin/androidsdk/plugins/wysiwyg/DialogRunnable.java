/*
 * Runnable that runs one of two actions on its stored target, chosen by kind. Kind 0 passes the
 * target to ScreenshotCapture.handleDialog as an AlertDialog. Any other kind passes it to
 * OverlayController.show.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.AlertDialog;

public final class DialogRunnable implements Runnable {
    // selects which task run() performs
    public final int kind;
    /**
     * Its runtime type must match what kind selects, or run() fails with a ClassCastException.
     */
    public final Object target;

    public DialogRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ScreenshotCapture.handleDialog((AlertDialog) this.target);
                return;
            default:
                OverlayController.show((OverlayController) this.target);
                return;
        }
    }
}
