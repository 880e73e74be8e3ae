/*
 * Sets the error handler field on a given view instance by direct assignment, replacing any
 * handler already there.
 */
package splash;

import app.errorhandling.ErrorHandler;
import app.provider2.Marker;

import com.zenrevan.android.customerapp.root.splash.PorterLottieView;

public final class PorterLottieView_MembersInjector implements Marker<PorterLottieView> {
    public static void injectHandleError(PorterLottieView receiver, ErrorHandler handleError) {
        receiver.handleError = handleError;
    }
}
