/*
 * Produces TruckServiceRouter instances from five providers. get resolves each provider in turn
 * (component, view, element wrapper factory, base view provider, interactor), then passes the
 * results to the static router method. router delegates the construction to
 * TruckServiceBuilder.Module.router and rejects a null result. create is a static route to the
 * constructor and stores the providers without calling them, so nothing is resolved until get.
 */
package app.renmelor;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TruckServiceRouterFactory implements Factory<TruckServiceRouter> {
    public final Provider<TruckServiceBuilder.Component> componentProvider;
    public final Provider<TruckServiceView> truckServiceViewProvider;
    public final Provider<ElemWrapperFactory> elemWrapperFactoryProvider;
    public final Provider<BaseViewProvider> baseViewProvider;
    public final Provider<TruckServiceInteractor> interactorProvider;

    @Override
    public TruckServiceRouter get() {
        // Every get call fetches all five providers afresh and builds a new router; any reuse of a
        // router depends on how the caller wraps this factory, which TruckServiceComponent passes
        // through DoubleCheck.provider.
        return router(componentProvider.get(), truckServiceViewProvider.get(), elemWrapperFactoryProvider.get(), baseViewProvider.get(), interactorProvider.get());
    }

    public TruckServiceRouterFactory(Provider<TruckServiceBuilder.Component> componentProvider, Provider<TruckServiceView> truckServiceViewProvider,
            Provider<ElemWrapperFactory> elemWrapperFactoryProvider, Provider<BaseViewProvider> baseViewProvider,
            Provider<TruckServiceInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.truckServiceViewProvider = truckServiceViewProvider;
        this.elemWrapperFactoryProvider = elemWrapperFactoryProvider;
        this.baseViewProvider = baseViewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Only stores the providers; none of them is called until get.
     */
    public static TruckServiceRouterFactory create(Provider<TruckServiceBuilder.Component> componentProvider, Provider<TruckServiceView> truckServiceViewProvider,
            Provider<ElemWrapperFactory> elemWrapperFactoryProvider, Provider<BaseViewProvider> baseViewProvider,
            Provider<TruckServiceInteractor> interactorProvider) {
        return new TruckServiceRouterFactory(componentProvider, truckServiceViewProvider, elemWrapperFactoryProvider, baseViewProvider, interactorProvider);
    }

    public static TruckServiceRouter router(TruckServiceBuilder.Component component, TruckServiceView view, ElemWrapperFactory elemWrapperFactory,
            BaseViewProvider baseViewProvider, TruckServiceInteractor interactor) {
        // A null from Module.router fails here through checkNotNullFromProvides, not in the
        // caller.
        return Preconditions.checkNotNullFromProvides(TruckServiceBuilder.Module.router(component, view, elemWrapperFactory, baseViewProvider, interactor));
    }
}
