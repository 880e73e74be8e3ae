/*
 * Dispatches a Sendbird open-channel callback to one of five open-channel view models, chosen by
 * the selector given at construction. Each target receives the stored view model, the stored
 * handler object, and the channel and exception from the callback. The stored objects must be of
 * the types the chosen branch casts them to.
 */
package callbacks2;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.OpenChannelCallbackHandler;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseViewModel;
import com.sendbird.uikit.vm.CreateOpenChannelViewModel;
import com.sendbird.uikit.vm.OpenChannelModerationViewModel;
import com.sendbird.uikit.vm.OpenChannelSettingsViewModel;
import com.sendbird.uikit.vm.OpenChannelUserViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;

public final class OpenChannelResultHandler implements OpenChannelCallbackHandler {
    public final int selector;
    public final BaseViewModel viewModel;
    /**
     * Held as Object because its type depends on the selector: the 0 branch casts it to
     * OpenChannelCallbackHandler, and every other branch casts it to AuthenticateHandler.
     */
    public final Object callbackHandler;

    public OpenChannelResultHandler(BaseViewModel baseViewModel, Object object, int n) {
        this.selector = n;
        this.viewModel = baseViewModel;
        this.callbackHandler = object;
    }

    /**
     * The mapping is: 0 goes to CreateOpenChannelViewModel.a, 1 to
     * OpenChannelModerationViewModel.b, 2 to OpenChannelSettingsViewModel.b, 3 to
     * OpenChannelUserViewModel.a, and any other value to OpenChannelViewModel.g. For example,
     * selector 2 needs an OpenChannelSettingsViewModel and an AuthenticateHandler, or a
     * ClassCastException is thrown here.
     */
    @Override
    public final void onResult(OpenChannel openChannel, SendbirdException sendbirdException) {
        switch (this.selector) {
            default: {
                OpenChannelViewModel.g((OpenChannelViewModel)this.viewModel, (AuthenticateHandler)this.callbackHandler, openChannel, sendbirdException);
                return;
            }
            case 3: {
                OpenChannelUserViewModel.a((OpenChannelUserViewModel)this.viewModel, (AuthenticateHandler)this.callbackHandler, openChannel, sendbirdException);
                return;
            }
            case 2: {
                OpenChannelSettingsViewModel.b((OpenChannelSettingsViewModel)this.viewModel, (AuthenticateHandler)this.callbackHandler, openChannel, sendbirdException);
                return;
            }
            case 1: {
                OpenChannelModerationViewModel.b((OpenChannelModerationViewModel)this.viewModel, (AuthenticateHandler)this.callbackHandler, openChannel, sendbirdException);
                return;
            }
            case 0: 
        }
        CreateOpenChannelViewModel.a((CreateOpenChannelViewModel)this.viewModel, (OpenChannelCallbackHandler)this.callbackHandler, openChannel, sendbirdException);
    }
}
