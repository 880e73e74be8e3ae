/*
 * Reacts to a stream event by dismissing the web view through the interactor's listener, ignoring
 * the event's value. The action code decides whether a back click is tracked first.
 */
package app.webview3;

import io.reactivex.functions.Consumer;

import com.zenrevan.android.customerapp.root.webview.WebViewInteractor;

public final class WebViewDismissAction implements Consumer {
    public final int action;
    public final WebViewInteractor interactor;

    public WebViewDismissAction(WebViewInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Only code 0 tracks the click, and every other code, for example 1, skips analytics and
        // just calls onDismiss.
        switch (action) {
            case 0:
                {
                    // Back click: tracked before dismissing.
                    WebViewInteractor webViewInteractor = this.interactor;
                    webViewInteractor.getAnalytics().trackBackClicked();
                    webViewInteractor.getListener().onDismiss();
                    return;
                }
            default:
                this.interactor.getListener().onDismiss();
                return;
        }
    }
}
