/*
 * Builds the ContactUsBottomSheetInteractor that wraps the shared interactor of the same simple
 * name, then injects the presenter into the wrapper. Each get creates a new wrapper. The component
 * supplies cached providers, so every wrapper shares one inner interactor and one presenter.
 */
package contactus.bottomsheet.di;

import app.contactus.ContactUsBottomSheetPresenter;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor;

import inject.Factory;
import inject.Provider;

public final class ContactUsBottomSheetInteractorInjector implements Factory<ContactUsBottomSheetInteractor> {
    public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor> interactorProvider;
    public final Provider<ContactUsBottomSheetPresenter> presenterProvider;

    public ContactUsBottomSheetInteractorInjector(Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor> interactorProvider, Provider<ContactUsBottomSheetPresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ContactUsBottomSheetInteractor get() {
        ContactUsBottomSheetInteractor instance = newInstance(this.interactorProvider.get());
        // The presenter is set after construction, so a wrapper returned by newInstance alone has
        // no presenter yet.
        rib.PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    public static ContactUsBottomSheetInteractorInjector create(Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor> interactorProvider, Provider<ContactUsBottomSheetPresenter> presenterProvider) {
        return new ContactUsBottomSheetInteractorInjector(interactorProvider, presenterProvider);
    }

    /**
     * Only wraps; a caller that skips get must inject the presenter itself.
     */
    public static ContactUsBottomSheetInteractor newInstance(in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor interactor) {
        return new ContactUsBottomSheetInteractor(interactor);
    }
}
