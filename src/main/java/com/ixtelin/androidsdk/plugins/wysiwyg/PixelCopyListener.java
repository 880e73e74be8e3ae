/*
 * PixelCopy completion callback that routes the copy result code to one of two ScreenshotCapture
 * handlers. The first constructor sets kind 0 for a SurfaceView copy with a CopyOnWriteArrayList.
 * The second sets kind 1 for an OverlayView copy with a plain List. onPixelCopyFinished hands the
 * stored capture, bitmap, view, list and ExecutionListener, plus the result code, to
 * onSurfaceCopyFinished or onOverlayCopyFinished.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;

import com.ixtelin.androidsdk.core.ce.ExecutionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    // selects which completion handler is called
    public final int kind;
    public final Bitmap bitmap;
    public final ExecutionListener listener;
    /**
     * Holds a SurfaceView for kind 0 and an OverlayView for kind 1; the matching cast happens in
     * onPixelCopyFinished.
     */
    public final View root;
    public final List items;
    public final ScreenshotCapture capture;

    public PixelCopyListener(ScreenshotCapture screenshotCapture, SurfaceView surfaceView, CopyOnWriteArrayList copyOnWriteArrayList, Bitmap bitmap, ExecutionListener executionListener) {
        this.kind = 0;
        this.capture = screenshotCapture;
        this.root = surfaceView;
        this.items = copyOnWriteArrayList;
        this.bitmap = bitmap;
        this.listener = executionListener;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        switch (this.kind) {
            case 0:
                ScreenshotCapture.onSurfaceCopyFinished(this.capture, (SurfaceView) this.root, (CopyOnWriteArrayList) this.items, this.bitmap, this.listener, i);
                return;
            default:
                ScreenshotCapture.onOverlayCopyFinished(this.capture, this.bitmap, (OverlayView) this.root, this.items, this.listener, i);
                return;
        }
    }

    public PixelCopyListener(ScreenshotCapture screenshotCapture, Bitmap bitmap, OverlayView overlayView, List list, ExecutionListener executionListener) {
        this.kind = 1;
        this.capture = screenshotCapture;
        this.bitmap = bitmap;
        this.root = overlayView;
        this.items = list;
        this.listener = executionListener;
    }
}
