/*
 * Lets a thread wait for an asynchronous list result. The caller creates an error reference, a
 * list reference and a CountDownLatch, and passes them in. When the callback fires, onResult
 * stores either the error or the list and counts the latch down. A thread blocked on the latch can
 * then read whichever reference was filled.
 */
package callbacks2;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.interfaces.OnListResultHandler;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ListLatchHandler implements OnListResultHandler {
    /**
     * For every selector value, onResult takes the same steps: the default branch and the case 0
     * path each store the error or the list and then count down.
     */
    public final int selector;
    public final AtomicReference errorRef;
    public final AtomicReference listRef;
    public final CountDownLatch latch;

    /**
     * The error reference comes first and the list reference second; swapping them would put
     * results into the wrong holder.
     */
    public ListLatchHandler(AtomicReference atomicReference, AtomicReference atomicReference2, CountDownLatch countDownLatch, int n) {
        this.selector = n;
        this.errorRef = atomicReference;
        this.listRef = atomicReference2;
        this.latch = countDownLatch;
    }

    /**
     * Only one reference is written per call: the error when it is non-null, otherwise the list. A
     * call with both arguments null therefore sets listRef to null and leaves errorRef as it was.
     * countDown sits in finally so the waiting thread is released on every path. With a latch of
     * count 1, the first callback releases the waiter.
     */
    @Override
    public final void onResult(List list, SendbirdException sendbirdException) {
        AtomicReference listReference;
        switch (this.selector) {
            default: {
                AtomicReference atomicReference = this.errorRef;
                listReference = this.listRef;
                CountDownLatch countDownLatch = this.latch;
                try {
                    if (sendbirdException != null) {
                        atomicReference.set(sendbirdException);
                    } else {
                        listReference.set(list);
                    }
                }
                finally {
                    countDownLatch.countDown();
                }
                return;
            }
            case 0: 
        }
        AtomicReference atomicReference = this.errorRef;
        listReference = this.listRef;
        CountDownLatch countDownLatch = this.latch;
        try {
            if (sendbirdException != null) {
                atomicReference.set(sendbirdException);
            } else {
                listReference.set(list);
            }
        }
        finally {
            countDownLatch.countDown();
        }
    }
}
