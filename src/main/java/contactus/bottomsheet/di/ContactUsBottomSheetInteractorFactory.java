/*
 * Injection factory for the shared contact-us interactor. get reads all six providers at call
 * time, in constructor order, and passes the values to the module's providesInteractorMP, which
 * does the actual construction. The static wrapper here then rejects a null result. The factory
 * caches nothing itself; the component wraps it in DoubleCheck so that only one instance is kept.
 */
package contactus.bottomsheet.di;

import android.app.Activity;

import app.contact.ContactSheetListener;
import app.contact.ContactUsBottomSheetParams;
import app.permission2.PermissionRequester;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view.ContactUsBottomSheetView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ContactUsBottomSheetInteractorFactory implements Factory<ContactUsBottomSheetInteractor> {
    public final Provider<Activity> activityProvider;
    public final Provider<ContactSheetListener> listenerProvider;
    public final Provider<ContactUsBottomSheetBuilder.ContactUsParentComponent> parentComponentProvider;
    public final Provider<ContactUsBottomSheetParams> paramsProvider;
    public final Provider<PermissionRequester> permissionCheckerProvider;
    public final Provider<ContactUsBottomSheetView> viewProvider;

    /**
     * The six providers are only stored here; none is read until get runs.
     */
    public ContactUsBottomSheetInteractorFactory(Provider<ContactUsBottomSheetBuilder.ContactUsParentComponent> parentComponentProvider, Provider<ContactUsBottomSheetView> viewProvider, Provider<ContactUsBottomSheetParams> paramsProvider, Provider<ContactSheetListener> listenerProvider, Provider<Activity> activityProvider, Provider<PermissionRequester> permissionCheckerProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.viewProvider = viewProvider;
        this.paramsProvider = paramsProvider;
        this.listenerProvider = listenerProvider;
        this.activityProvider = activityProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    @Override
    public ContactUsBottomSheetInteractor get() {
        // Each provider is queried on every get, so the ones backed by the parent component look
        // up their value anew each time.
        return providesInteractorMP(this.parentComponentProvider.get(), this.viewProvider.get(), this.paramsProvider.get(), this.listenerProvider.get(), this.activityProvider.get(), this.permissionCheckerProvider.get());
    }

    public static ContactUsBottomSheetInteractorFactory create(Provider<ContactUsBottomSheetBuilder.ContactUsParentComponent> parentComponentProvider, Provider<ContactUsBottomSheetView> viewProvider, Provider<ContactUsBottomSheetParams> paramsProvider, Provider<ContactSheetListener> listenerProvider, Provider<Activity> activityProvider, Provider<PermissionRequester> permissionCheckerProvider) {
        return new ContactUsBottomSheetInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, activityProvider, permissionCheckerProvider);
    }

    /**
     * Static entry point for callers that already hold the six values; a null from the module
     * method fails here rather than reaching the component.
     */
    public static ContactUsBottomSheetInteractor providesInteractorMP(ContactUsBottomSheetBuilder.ContactUsParentComponent parent, ContactUsBottomSheetView view, ContactUsBottomSheetParams params, ContactSheetListener listener, Activity context, PermissionRequester permissionChecker) {
        return Preconditions.checkNotNullFromProvides(ContactUsBottomSheetBuilder.ContactUsBottomSheetModule.providesInteractorMP(parent, view, params, listener, context, permissionChecker));
    }
}
