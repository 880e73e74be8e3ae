/*
 * Injection factory that turns the contact-us view and an analytics tracker into a
 * BaseViewProvider by calling the module's viewProvider method; the static wrapper rejects a null
 * result. get reads both providers on each call and caches nothing. The component wraps this
 * factory in DoubleCheck, so the tracker is looked up from the parent only when that cached
 * provider first builds its value.
 */
package contactus.bottomsheet.di;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view.ContactUsBottomSheetView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ContactUsBottomSheetViewFactory implements Factory<BaseViewProvider> {
    public final Provider<AnalyticsTracker> analyticsManagerProvider;
    public final Provider<ContactUsBottomSheetView> viewProvider;

    /**
     * The view comes first and the tracker second, the same order that create and the component
     * use.
     */
    public ContactUsBottomSheetViewFactory(Provider<ContactUsBottomSheetView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.viewProvider = viewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public BaseViewProvider get() {
        return viewProvider(this.viewProvider.get(), this.analyticsManagerProvider.get());
    }

    public static ContactUsBottomSheetViewFactory create(Provider<ContactUsBottomSheetView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new ContactUsBottomSheetViewFactory(viewProvider, analyticsManagerProvider);
    }

    public static BaseViewProvider viewProvider(ContactUsBottomSheetView view, AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(ContactUsBottomSheetBuilder.ContactUsBottomSheetModule.viewProvider(view, analyticsManager));
    }
}
