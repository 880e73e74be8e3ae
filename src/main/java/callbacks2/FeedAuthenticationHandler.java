/*
 * Adapts Sendbird's AuthenticationHandler callback to a feed notification channel view model. When
 * authentication finishes, onAuthenticated passes the stored view model, the stored
 * AuthenticateHandler and the returned user to the view model's static a method. The exception
 * argument is not forwarded.
 */
package callbacks2;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.AuthenticationHandler;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.FeedNotificationChannelViewModel;

public final class FeedAuthenticationHandler implements AuthenticationHandler {
    public final FeedNotificationChannelViewModel viewModel;
    public final AuthenticateHandler authenticateHandler;

    public FeedAuthenticationHandler(FeedNotificationChannelViewModel feedNotificationChannelViewModel, AuthenticateHandler authenticateHandler) {
        this.viewModel = feedNotificationChannelViewModel;
        this.authenticateHandler = authenticateHandler;
    }

    @Override
    public final void onAuthenticated(User user, SendbirdException sendbirdException) {
        FeedNotificationChannelViewModel.a(this.viewModel, this.authenticateHandler, user);
    }
}
