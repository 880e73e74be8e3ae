/*
 * Lets a thread wait for a member list delivered to a Sendbird MembersHandler. The caller shares
 * an error reference, a list reference and a CountDownLatch. Each callback writes both references
 * and then counts the latch down, so a waiter reads both after await returns.
 */
package callbacks2;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.MembersHandler;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MembersLatchHandler implements MembersHandler {
    public final AtomicReference errorRef;
    public final AtomicReference listRef;
    public final CountDownLatch latch;

    public MembersLatchHandler(AtomicReference atomicReference, AtomicReference atomicReference2, CountDownLatch countDownLatch) {
        this.errorRef = atomicReference;
        this.listRef = atomicReference2;
        this.latch = countDownLatch;
    }

    /**
     * Both references are set on every call, whatever their values. A successful result stores a
     * null error, which clears any earlier error, and a failed one stores the list as given.
     * countDown runs in finally so the waiter is released on every path.
     */
    @Override
    public final void onResult(List list, SendbirdException sendbirdException) {
        AtomicReference atomicReference = this.errorRef;
        AtomicReference atomicReference2 = this.listRef;
        CountDownLatch countDownLatch = this.latch;
        try {
            atomicReference.set(sendbirdException);
            atomicReference2.set(list);
        }
        finally {
            countDownLatch.countDown();
        }
    }
}
