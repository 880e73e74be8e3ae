/*
 * Draws a view onto a canvas and counts down a shared latch on success, when the view or the
 * canvas is null, and when an exception is thrown, so a thread awaiting the latch is released in
 * each case; every outcome is logged under drawViewAwait.
 */
package screenshot;

import app.util4.Logger2;

import android.graphics.Canvas;
import android.view.View;

import java.util.concurrent.CountDownLatch;

public final class DrawViewRunnable implements Runnable {
    public final CountDownLatch latch;
    public final Canvas canvas;
    public final View view;

    public DrawViewRunnable(RootViewHandler rootViewHandler, View view, Canvas canvas, CountDownLatch countDownLatch) {
        this.view = view;
        this.canvas = canvas;
        this.latch = countDownLatch;
    }

    @Override
    public void run() {
        CountDownLatch countDownLatch;
        // Catching Exception keeps a failed draw from leaving the latch untouched.
        try {
            View view = this.view;
            if (view != null) {
                Canvas canvas = this.canvas;
                if (canvas != null) {
                    view.draw(canvas);
                    countDownLatch = this.latch;
                    // Counting down before logging releases the waiter as soon as the draw ends.
                    countDownLatch.countDown();
                    Logger2.log(-1, "drawViewAwait", "[OK] Successfully drawn");
                    return;
                }
            }
            this.latch.countDown();
            Logger2.log(-1, "drawViewAwait", "[FAILED] view or canvas is null");
        } catch (Exception e) {
            Logger2.log(-1, "drawViewAwait", "[FAILED] exception raised");
            countDownLatch = this.latch;
            countDownLatch.countDown();
        }
    }
}
