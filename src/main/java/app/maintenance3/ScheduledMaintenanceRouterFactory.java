/*
 * Produces the scheduled-maintenance router on demand from five providers: component, view,
 * interactor, element factory and view provider. None is resolved until get runs. The resolved
 * values go to ScheduledValbeLioModule.router in that fixed order, and a null result is rejected
 * rather than returned.
 */
package app.maintenance3;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioView;

public final class ScheduledMaintenanceRouterFactory implements Factory<ScheduledValbeLioRouter> {
    public final Provider<ScheduledValbeLioBuilder.ScheduledValbeLioComponent> componentProvider;

    public final Provider<ScheduledValbeLioView> viewRef;

    public final Provider<ScheduledValbeLioInteractor> interactorRef;

    public final Provider<ModalElemFactory> viewElemFactoryRef;

    public final Provider<BaseViewProvider> viewProviderRef;

    public ScheduledMaintenanceRouterFactory(
            Provider<ScheduledValbeLioBuilder.ScheduledValbeLioComponent> componentProvider,
            Provider<ScheduledValbeLioView> viewRef,
            Provider<ScheduledValbeLioInteractor> interactorRef,
            Provider<ModalElemFactory> viewElemFactoryRef,
            Provider<BaseViewProvider> viewProviderRef) {
        this.componentProvider = componentProvider;
        this.viewRef = viewRef;
        this.interactorRef = interactorRef;
        this.viewElemFactoryRef = viewElemFactoryRef;
        this.viewProviderRef = viewProviderRef;
    }

    @Override
    public ScheduledValbeLioRouter get() {
        // Resolves the providers in argument order on every call. Resolving viewProviderRef here
        // may in turn resolve the view and the analytics tracker through the view-provider
        // factory.
        return router(componentProvider.get(), viewRef.get(), interactorRef.get(), viewElemFactoryRef.get(), viewProviderRef.get());
    }

    public static ScheduledMaintenanceRouterFactory create(
            Provider<ScheduledValbeLioBuilder.ScheduledValbeLioComponent> componentProvider,
            Provider<ScheduledValbeLioView> viewRef,
            Provider<ScheduledValbeLioInteractor> interactorRef,
            Provider<ModalElemFactory> viewElemFactoryRef,
            Provider<BaseViewProvider> viewProviderRef) {
        // Static equivalent of the constructor, called by the component when it builds
        // routerProvider.
        return new ScheduledMaintenanceRouterFactory(componentProvider, viewRef, interactorRef, viewElemFactoryRef, viewProviderRef);
    }

    public static ScheduledValbeLioRouter router(
            ScheduledValbeLioBuilder.ScheduledValbeLioComponent component,
            ScheduledValbeLioView view, ScheduledValbeLioInteractor interactor,
            ModalElemFactory viewElemFactory, BaseViewProvider viewProvider) {
        // Direct entry point for callers that already hold all five values;
        // checkNotNullFromProvides turns a null from the module into a failure here.
        return Preconditions.checkNotNullFromProvides(ScheduledValbeLioBuilder.ScheduledValbeLioModule
                .router(component, view, interactor, viewElemFactory, viewProvider));
    }
}
