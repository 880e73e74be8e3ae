/*
 * Builds the shared PnmOrderDetailsInteractor. The factory holds thirteen providers. On get it
 * resolves each provider and passes the values to the module's providesInteractorMP. It fails if
 * that method returns null. The component wraps this factory in DoubleCheck, so in that use every
 * provider is resolved once, at the first get.
 */
package orderdetails;

import android.app.Activity;

import analytics.AnalyticsEventPublisher;
import app.alertdialog.DialogPresenter;
import app.config.repo.AppConfigRepository;
import app.customerprofile.TaxDocumentRefresher;
import app.order2.PnmOrderDetailsListener;
import app.order2.PnmOrderDetailsParams;
import app.payments3.PaymentSdkApi;
import app.ui.controls.UiController;
import orders.PnmOrderRepository;
import app.permission2.PermissionRequester;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.view.PnmOrderDetailsView;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PnmOrderDetailsInteractorFactory implements Factory<PnmOrderDetailsInteractor> {
    /**
     * The fields are declared alphabetically, but the constructor and create take them in the
     * order that providesInteractorMP expects. All thirteen parameter types differ, so swapping
     * two arguments fails to compile rather than wiring in the wrong dependency.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider;
    public final Provider<DialogPresenter> alertDialogProvider;
    public final Provider<AppConfigRepository> appConfigRepoProvider;
    public final Provider<TaxDocumentRefresher> customerProfileRepoProvider;
    public final Provider<PnmOrderDetailsListener> listenerProvider;
    public final Provider<PnmOrderDetailsParams> paramsProvider;
    public final Provider<PaymentSdkApi> paymentManagerProvider;
    public final Provider<PermissionRequester> permissionCheckerProvider;
    public final Provider<PnmOrderRepository> pnmServiceProvider;
    public final Provider<PnmOrderDetailsBuilder.ParentComponent> parentComponentProvider;
    public final Provider<PnmOrderDetailsView> viewProvider;
    public final Provider<UiController> uiUtilityProvider;

    /**
     * Only stores the providers. Nothing is resolved until get, so parent bindings are not touched
     * at construction time.
     */
    public PnmOrderDetailsInteractorFactory(Provider<PnmOrderDetailsBuilder.ParentComponent> parentComponentProvider, Provider<PnmOrderDetailsView> viewProvider, Provider<PnmOrderDetailsParams> paramsProvider, Provider<PnmOrderDetailsListener> listenerProvider, Provider<UiController> uiUtilityProvider, Provider<PnmOrderRepository> pnmServiceProvider, Provider<PaymentSdkApi> paymentManagerProvider, Provider<Activity> activityProvider, Provider<PermissionRequester> permissionCheckerProvider, Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider, Provider<AppConfigRepository> appConfigRepoProvider, Provider<TaxDocumentRefresher> customerProfileRepoProvider, Provider<DialogPresenter> alertDialogProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.viewProvider = viewProvider;
        this.paramsProvider = paramsProvider;
        this.listenerProvider = listenerProvider;
        this.uiUtilityProvider = uiUtilityProvider;
        this.pnmServiceProvider = pnmServiceProvider;
        this.paymentManagerProvider = paymentManagerProvider;
        this.activityProvider = activityProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.analyticsEventPublisherProvider = analyticsEventPublisherProvider;
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.customerProfileRepoProvider = customerProfileRepoProvider;
        this.alertDialogProvider = alertDialogProvider;
    }

    @Override
    public PnmOrderDetailsInteractor get() {
        // Resolves all thirteen providers, in parameter order, before the module call. If any
        // provider throws, for example because a parent binding returns null, no interactor is
        // built. Providers wrapped in DoubleCheck, such as the order repository and the alert
        // dialog, return the same object each time. Parent lookups are repeated on each call.
        return providesInteractorMP(this.parentComponentProvider.get(), this.viewProvider.get(), this.paramsProvider.get(), this.listenerProvider.get(), this.uiUtilityProvider.get(), this.pnmServiceProvider.get(), this.paymentManagerProvider.get(), this.activityProvider.get(), this.permissionCheckerProvider.get(), this.analyticsEventPublisherProvider.get(), this.appConfigRepoProvider.get(), this.customerProfileRepoProvider.get(), this.alertDialogProvider.get());
    }

    /**
     * Same as the constructor; the component builds the factory through this method.
     */
    public static PnmOrderDetailsInteractorFactory create(Provider<PnmOrderDetailsBuilder.ParentComponent> parentComponentProvider, Provider<PnmOrderDetailsView> viewProvider, Provider<PnmOrderDetailsParams> paramsProvider, Provider<PnmOrderDetailsListener> listenerProvider, Provider<UiController> uiUtilityProvider, Provider<PnmOrderRepository> pnmServiceProvider, Provider<PaymentSdkApi> paymentManagerProvider, Provider<Activity> activityProvider, Provider<PermissionRequester> permissionCheckerProvider, Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider, Provider<AppConfigRepository> appConfigRepoProvider, Provider<TaxDocumentRefresher> customerProfileRepoProvider, Provider<DialogPresenter> alertDialogProvider) {
        return new PnmOrderDetailsInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, uiUtilityProvider, pnmServiceProvider, paymentManagerProvider, activityProvider, permissionCheckerProvider, analyticsEventPublisherProvider, appConfigRepoProvider, customerProfileRepoProvider, alertDialogProvider);
    }

    public static PnmOrderDetailsInteractor providesInteractorMP(PnmOrderDetailsBuilder.ParentComponent parentComponent, PnmOrderDetailsView view, PnmOrderDetailsParams params, PnmOrderDetailsListener listener, UiController uiUtility, PnmOrderRepository pnmService, PaymentSdkApi paymentManager, Activity activity, PermissionRequester permissionChecker, AnalyticsEventPublisher analyticsEventPublisher, AppConfigRepository appConfigRepo, TaxDocumentRefresher customerProfileRepo, DialogPresenter alertDialog) {
        // checkNotNullFromProvides throws if the module returns null, so neither get nor this
        // method ever hands back null.
        return Preconditions.checkNotNullFromProvides(PnmOrderDetailsBuilder.Module.providesInteractorMP(parentComponent, view, params, listener, uiUtility, pnmService, paymentManager, activity, permissionChecker, analyticsEventPublisher, appConfigRepo, customerProfileRepo, alertDialog));
    }
}
