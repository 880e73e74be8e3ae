/*
 * Produces the cancellation-confirmation router on demand. It holds providers for the component,
 * view, interactor and element factory, and resolves all four only when get is called. It then
 * passes them to CancellationConfirmationModule.router and fails instead of returning a null
 * result.
 */
package app.canceltrip;

import app.provider.ModalElemFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationView;

public final class CancellationConfirmationRouterFactory implements Factory<CancellationConfirmationRouter> {
    public final Provider<CancellationConfirmationBuilder.CancellationConfirmationComponent> componentProvider;

    public final Provider<CancellationConfirmationView> viewRef;

    public final Provider<CancellationConfirmationInteractor> interactorRef;

    public final Provider<ModalElemFactory> viewElemFactoryRef;

    public CancellationConfirmationRouterFactory(
            Provider<CancellationConfirmationBuilder.CancellationConfirmationComponent> componentProvider,
            Provider<CancellationConfirmationView> viewRef,
            Provider<CancellationConfirmationInteractor> interactorRef,
            Provider<ModalElemFactory> viewElemFactoryRef) {
        this.componentProvider = componentProvider;
        this.viewRef = viewRef;
        this.interactorRef = interactorRef;
        this.viewElemFactoryRef = viewElemFactoryRef;
    }

    @Override
    public CancellationConfirmationRouter get() {
        // Every get reads each provider afresh and calls the module again, so reuse of one router
        // depends on how the caller wraps this factory.
        return router(componentProvider.get(), viewRef.get(), interactorRef.get(), viewElemFactoryRef.get());
    }

    public static CancellationConfirmationRouterFactory create(
            Provider<CancellationConfirmationBuilder.CancellationConfirmationComponent> componentProvider,
            Provider<CancellationConfirmationView> viewRef,
            Provider<CancellationConfirmationInteractor> interactorRef,
            Provider<ModalElemFactory> viewElemFactoryRef) {
        // Static equivalent of the constructor; the component uses it when wiring its
        // routerProvider.
        return new CancellationConfirmationRouterFactory(componentProvider, viewRef, interactorRef, viewElemFactoryRef);
    }

    public static CancellationConfirmationRouter router(
            CancellationConfirmationBuilder.CancellationConfirmationComponent component,
            CancellationConfirmationView view,
            CancellationConfirmationInteractor interactor,
            ModalElemFactory viewElemFactory) {
        // Can also be called directly with ready-made values. checkNotNullFromProvides rejects a
        // null router coming back from the module method.
        return Preconditions.checkNotNullFromProvides(CancellationConfirmationBuilder.CancellationConfirmationModule
                .router(component, view, interactor, viewElemFactory));
    }
}
