/*
 * Lets a thread wait for a message list delivered to a Sendbird BaseMessagesHandler. The caller
 * shares an error reference, a list reference and a CountDownLatch. onResult stores either the
 * error or the list and then counts the latch down, so a thread awaiting the latch can inspect the
 * two references afterwards.
 */
package callbacks2;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MessagesLatchHandler implements BaseMessagesHandler {
    /**
     * The default branch, case 1 and case 0 perform identical steps, so the stored behavior is the
     * same for any selector value passed to the constructor.
     */
    public final int selector;
    public final AtomicReference errorRef;
    public final AtomicReference listRef;
    public final CountDownLatch latch;

    /**
     * The first reference receives errors and the second receives lists. The integer only chooses
     * a switch branch.
     */
    public MessagesLatchHandler(AtomicReference atomicReference, AtomicReference atomicReference2, CountDownLatch countDownLatch, int n) {
        this.selector = n;
        this.errorRef = atomicReference;
        this.listRef = atomicReference2;
        this.latch = countDownLatch;
    }

    /**
     * An error takes precedence: when sendbirdException is non-null, only errorRef is written and
     * listRef keeps its prior value. For example, a call with a list of three messages and no
     * error sets listRef to that list and leaves errorRef untouched. The countDown in finally runs
     * even if storing throws.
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
            case 1: {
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
