/*
 * Turns a Sendbird completion callback into a call on a ModerationViewModel. A selector of 0 calls
 * the view model's static c method, and any other value calls its static a method. The exception
 * argument is not passed to either.
 */
package callbacks2;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.uikit.vm.ModerationViewModel;

public final class ModerationCompletionHandler implements CompletionHandler {
    public final int selector;
    public final ModerationViewModel viewModel;

    public ModerationCompletionHandler(ModerationViewModel moderationViewModel, int n) {
        this.selector = n;
        this.viewModel = moderationViewModel;
    }

    /**
     * Only the stored view model is passed on. The chosen method runs the same way whether the
     * operation reported an exception or not.
     */
    @Override
    public final void onResult(SendbirdException sendbirdException) {
        switch (this.selector) {
            default: {
                ModerationViewModel.a((ModerationViewModel)this.viewModel);
                return;
            }
            case 0: 
        }
        ModerationViewModel.c((ModerationViewModel)this.viewModel);
    }
}
