/*
 * Routes a Sendbird message-list callback to one of two notification channel view models. The
 * selector chosen at construction decides the target. Both targets get the stored view model, two
 * shared atomic references, the shared CountDownLatch, and the list and exception from the
 * callback. What the references hold and when the latch counts down is decided by the static
 * methods called.
 */
package callbacks2;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.ChatNotificationChannelViewModel;
import com.sendbird.uikit.vm.FeedNotificationChannelViewModel;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MessagesResultHandler implements BaseMessagesHandler {
    /**
     * 0 sends results to ChatNotificationChannelViewModel.c; any other value sends them to
     * FeedNotificationChannelViewModel.b.
     */
    public final int selector;
    public final BaseViewModel viewModel;
    public final AtomicReference firstRef;
    public final AtomicReference secondRef;
    public final CountDownLatch latch;

    public MessagesResultHandler(BaseViewModel baseViewModel, AtomicReference atomicReference, AtomicReference atomicReference2, CountDownLatch countDownLatch, int n) {
        this.selector = n;
        this.viewModel = baseViewModel;
        this.firstRef = atomicReference;
        this.secondRef = atomicReference2;
        this.latch = countDownLatch;
    }

    /**
     * The stored view model is cast to the type that matches the selector. Constructing with
     * selector 0 and a feed view model, or any other value with a chat view model, therefore fails
     * with ClassCastException when the callback runs.
     */
    @Override
    public final void onResult(List list, SendbirdException sendbirdException) {
        switch (this.selector) {
            default: {
                FeedNotificationChannelViewModel.b((FeedNotificationChannelViewModel)((Object)this.viewModel), this.firstRef, this.secondRef, this.latch, list, sendbirdException);
                return;
            }
            case 0: 
        }
        ChatNotificationChannelViewModel.c((ChatNotificationChannelViewModel)((Object)this.viewModel), this.firstRef, this.secondRef, this.latch, list, sendbirdException);
    }
}
