/*
 * Injection factory for the contact-us router. get reads the component, binding, interactor, view
 * element factory and bottom sheet view from their providers and passes them to the module's
 * router method. The static wrapper rejects a null result. The factory does not cache; the
 * component wraps it in DoubleCheck so that one router exists per component.
 */
package contactus.bottomsheet.di;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.ContactUsBottomSheetBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ContactUsBottomSheetRouterFactory implements Factory<ContactUsRouter> {
    public final Provider<BaseViewProvider> bottomSheetViewProvider;
    public final Provider<ContactUsBottomSheetBinding> bindViewProvider;
    public final Provider<ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent> componentProvider;
    /**
     * In the component this provider is the interactor injector, so each router build receives a
     * new wrapper interactor with its presenter already set.
     */
    public final Provider<ContactUsBottomSheetInteractor> interactorProvider;
    /**
     * Declared as a ModalElemFactory provider; the component passes a ViewRouterFactory here.
     */
    public final Provider<ModalElemFactory> viewElemFactoryProvider;

    public ContactUsBottomSheetRouterFactory(Provider<ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent> componentProvider, Provider<ContactUsBottomSheetBinding> bindViewProvider, Provider<ContactUsBottomSheetInteractor> interactorProvider, Provider<ModalElemFactory> viewElemFactoryProvider, Provider<BaseViewProvider> bottomSheetViewProvider) {
        this.componentProvider = componentProvider;
        this.bindViewProvider = bindViewProvider;
        this.interactorProvider = interactorProvider;
        this.viewElemFactoryProvider = viewElemFactoryProvider;
        this.bottomSheetViewProvider = bottomSheetViewProvider;
    }

    @Override
    public ContactUsRouter get() {
        // Arguments follow the parameter order of router: component, binding, interactor, element
        // factory, then view.
        return router(this.componentProvider.get(), this.bindViewProvider.get(), this.interactorProvider.get(), this.viewElemFactoryProvider.get(), this.bottomSheetViewProvider.get());
    }

    public static ContactUsBottomSheetRouterFactory create(Provider<ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent> componentProvider, Provider<ContactUsBottomSheetBinding> bindViewProvider, Provider<ContactUsBottomSheetInteractor> interactorProvider, Provider<ModalElemFactory> viewElemFactoryProvider, Provider<BaseViewProvider> bottomSheetViewProvider) {
        return new ContactUsBottomSheetRouterFactory(componentProvider, bindViewProvider, interactorProvider, viewElemFactoryProvider, bottomSheetViewProvider);
    }

    /**
     * A null result from the module fails here instead of reaching the router provider.
     */
    public static ContactUsRouter router(ContactUsBottomSheetBuilder.ContactUsBottomSheetComponent component, ContactUsBottomSheetBinding bindView, ContactUsBottomSheetInteractor interactor, ModalElemFactory viewElemFactory, BaseViewProvider bottomSheetView) {
        return Preconditions.checkNotNullFromProvides(ContactUsBottomSheetBuilder.ContactUsBottomSheetModule.router(component, bindView, interactor, viewElemFactory, bottomSheetView));
    }
}
