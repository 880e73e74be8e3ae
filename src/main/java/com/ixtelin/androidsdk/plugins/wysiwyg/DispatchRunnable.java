/*
 * Runnable that carries the arguments for one of two calls, chosen by which constructor built it.
 * Kind 0 sends a ScreenshotCapture, a Bitmap, a JSONArray and a flag to processBitmap. Kind 1
 * sends an OverlayController, an Activity, the flag and a String to OverlayController.attachFrom.
 * The target, subject and payload fields are shared by both kinds.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.graphics.Bitmap;

import org.json.JSONArray;

public final class DispatchRunnable implements Runnable {
    // selects which task run() performs
    public final int kind;
    /**
     * Passed unchanged as the boolean argument of whichever call kind selects.
     */
    public final boolean comp;
    public final Object target;
    public final Object subject;
    public final Object payload;

    public DispatchRunnable(ScreenshotCapture screenshotCapture, Bitmap bitmap, JSONArray array, boolean comp) {
        this.kind = 0;
        this.target = screenshotCapture;
        this.subject = bitmap;
        this.payload = array;
        this.comp = comp;
    }

    /**
     * Casts each shared field back to the type its constructor stored, so kind and field contents
     * always agree.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ScreenshotCapture.processBitmap((ScreenshotCapture) this.target, (Bitmap) this.subject, (JSONArray) this.payload, this.comp);
                return;
            default:
                OverlayController.attachFrom((OverlayController) this.target, (Activity) this.subject, this.comp, (String) this.payload);
                return;
        }
    }

    public DispatchRunnable(OverlayController overlayController, Activity activity, boolean comp, String text) {
        this.kind = 1;
        this.target = overlayController;
        this.subject = activity;
        this.comp = comp;
        this.payload = text;
    }
}
