/*
 * Pixel copy callback that hands the bitmap to RootViewHandler.onBitmapCopied only when the result
 * is 0, which is PixelCopy.SUCCESS; on any other code the bitmap is not passed on. In both cases
 * the HandlerThread is quit safely.
 */
package screenshot;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

public final class PixelCopyFinishListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final RootViewHandler parent;
    public final HandlerThread thread;

    public PixelCopyFinishListener(RootViewHandler rootViewHandler, Bitmap bitmap, HandlerThread handlerThread) {
        this.parent = rootViewHandler;
        this.bitmap = bitmap;
        this.thread = handlerThread;
    }

    @Override
    public void onPixelCopyFinished(int i) {
        if (i == 0) {
            RootViewHandler.onBitmapCopied(this.parent, this.bitmap);
        }
        this.thread.quitSafely();
    }
}
