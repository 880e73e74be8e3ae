/*
 * Creates an IxdaVoRouter on demand by pulling a component, view and interactor from three
 * providers and passing them to IxdaVoBuilder.Module.router. create mirrors the constructor, and
 * router can be called directly when the three objects are already at hand.
 */
package app.ixdavo;

import com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo.IxdaVoInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo.IxdaVoView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class IxdaVoRouterFactory implements Factory<IxdaVoRouter> {
    public final Provider<IxdaVoBuilder.IxdaVoComponent> componentProvider;
    public final Provider<IxdaVoInteractor> interactorProvider;
    public final Provider<IxdaVoView> viewProvider;

    /**
     * The parameter order is component, view, interactor, which differs from the field declaration
     * order, so callers must follow the parameters.
     */
    public IxdaVoRouterFactory(Provider<IxdaVoBuilder.IxdaVoComponent> componentProvider, Provider<IxdaVoView> viewProvider, Provider<IxdaVoInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static IxdaVoRouterFactory create(Provider<IxdaVoBuilder.IxdaVoComponent> componentProvider, Provider<IxdaVoView> viewProvider, Provider<IxdaVoInteractor> interactorProvider) {
        return new IxdaVoRouterFactory(componentProvider, viewProvider, interactorProvider);
    }

    public static IxdaVoRouter router(IxdaVoBuilder.IxdaVoComponent ixdaVoComponent, IxdaVoView ixdaVoView, IxdaVoInteractor ixdaVoInteractor) {
        // checkNotNullFromProvides throws if the module method returns null, so get() never hands
        // out a null router.
        return Preconditions.checkNotNullFromProvides(IxdaVoBuilder.Module.router(ixdaVoComponent, ixdaVoView, ixdaVoInteractor));
    }

    @Override
    public IxdaVoRouter get() {
        // Each call asks all three providers again and builds a new router. Reuse comes only from
        // a wrapper such as the DoubleCheck in IxdaVoComponent.
        return router(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }
}
