/*
 * Lets a thread wait for an open-channel list delivered to a Sendbird OpenChannelsCallbackHandler.
 * The caller shares a list reference, an error reference and a CountDownLatch. Each callback
 * writes both references and then counts the latch down, so a waiting thread reads them after
 * await returns.
 */
package callbacks2;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.OpenChannelsCallbackHandler;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class OpenChannelsLatchHandler implements OpenChannelsCallbackHandler {
    public final AtomicReference listRef;
    public final AtomicReference errorRef;
    public final CountDownLatch latch;

    /**
     * The argument order differs from the other latch handlers here: the list reference comes
     * first and the error reference second.
     */
    public OpenChannelsLatchHandler(AtomicReference atomicReference, AtomicReference atomicReference2, CountDownLatch countDownLatch) {
        this.listRef = atomicReference;
        this.errorRef = atomicReference2;
        this.latch = countDownLatch;
    }

    /**
     * Both references are overwritten on every call, with nulls included. countDown is not in a
     * finally block; it runs after the two writes, so a waiter released by it sees both values
     * already set.
     */
    @Override
    public final void onResult(List list, SendbirdException sendbirdException) {
        this.listRef.set(list);
        this.errorRef.set(sendbirdException);
        this.latch.countDown();
    }
}
