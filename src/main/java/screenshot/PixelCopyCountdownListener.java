/*
 * Pixel copy callback that records the result code in the shared AtomicInteger, quits its
 * HandlerThread safely, and then counts down the latch. Because the result is set before
 * countDown, a thread released by the latch reads the finished code.
 */
package screenshot;

import android.os.HandlerThread;
import android.view.PixelCopy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class PixelCopyCountdownListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final CountDownLatch latch;
    public final AtomicInteger result;
    public final HandlerThread thread;

    public PixelCopyCountdownListener(RootViewHandler rootViewHandler, AtomicInteger atomicInteger, HandlerThread handlerThread, CountDownLatch countDownLatch) {
        this.result = atomicInteger;
        this.thread = handlerThread;
        this.latch = countDownLatch;
    }

    @Override
    public void onPixelCopyFinished(int i) {
        this.result.set(i);
        this.thread.quitSafely();
        this.latch.countDown();
    }
}
