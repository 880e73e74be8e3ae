/*
 * Produces the request-contact BaseViewProvider from the view, an analytics tracker and the
 * contact type by calling the module's viewProvider method, failing if it returns null.
 */
package app.requestcontact;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactView;

import analytics2.AnalyticsTracker;
import app.chat.ParticipantRole;
import app.resources.BaseViewProvider;

public final class RequestContactViewFactory implements Factory<BaseViewProvider> {
    public final Provider<RequestContactView> view;

    public final Provider<AnalyticsTracker> analyticsManager;

    public final Provider<ParticipantRole> contactType;

    public RequestContactViewFactory(Provider<RequestContactView> view, Provider<AnalyticsTracker> analyticsManager, Provider<ParticipantRole> contactType) {

        this.view = view;
        this.analyticsManager = analyticsManager;
        this.contactType = contactType;
    }

    @Override
    public BaseViewProvider get() {
        // All three providers are read on every call and nothing is cached here;
        // RequestContactComponent wraps this factory in DoubleCheck, so within that graph it runs
        // once.
        return viewProvider(view.get(), analyticsManager.get(), contactType.get());
    }

    public static RequestContactViewFactory create(Provider<RequestContactView> view, Provider<AnalyticsTracker> analyticsManager, Provider<ParticipantRole> contactType) {
        return new RequestContactViewFactory(view, analyticsManager, contactType);
    }

    public static BaseViewProvider viewProvider(RequestContactView view, AnalyticsTracker analyticsManager, ParticipantRole contactType) {
        // The static form lets callers that already hold the view, tracker and contact type skip
        // the providers, with the same null check on the module's result.
        return Preconditions.checkNotNullFromProvides(RequestContactBuilder.RequestContactModule.viewProvider(view, analyticsManager, contactType));
    }
}
