/*
 * Timeout fallback: logs that the view post timed out and counts down the given latch, the same
 * release the draw runnable performs.
 */
package screenshot;

import app.util4.Logger2;

import java.util.concurrent.CountDownLatch;

public final class DrawViewTimeoutRunnable implements Runnable {
    public final CountDownLatch latch;

    public DrawViewTimeoutRunnable(RootViewHandler rootViewHandler, CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public void run() {
        Logger2.log(-1, "drawViewAwait", "[FALLBACK] view post has timed out");
        this.latch.countDown();
    }
}
