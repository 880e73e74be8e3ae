/*
 * Builds the IxbeVel router on demand. get pulls one value from each of six providers and passes
 * them to the static router method. That method delegates to
 * IxbeVelBuilder2.IxbeVelRouterFactory.router and rejects a null result. create is the entry point
 * the component uses. This factory caches nothing, so each get makes a new router unless a caching
 * wrapper such as the DoubleCheck in IxbeVelBuilder sits in front of it.
 */
package app.ixbevel;

import app.ui.binding2.IxbeVelBinding;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ElemWrapperFactory;
import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

public final class IxbeVelRouterFactory implements Factory<IxbeVelRouter> {
    public final Provider<IxbeVelBuilder2.IxbeVelComponent> componentProvider;

    public final Provider<IxbeVelBinding> bindViewProvider;

    public final Provider<IxbeVelInteractor> interactorProvider;

    public final Provider<ModalElemFactory> elemFactoryProvider;

    public final Provider<BaseViewProvider> viewProviderProvider;

    public final Provider<ElemWrapperFactory> routerDependencyProvider;

    public IxbeVelRouterFactory(Provider<IxbeVelBuilder2.IxbeVelComponent> componentProvider,
            Provider<IxbeVelBinding> bindViewProvider, Provider<IxbeVelInteractor> interactorProvider,
            Provider<ModalElemFactory> elemFactoryProvider, Provider<BaseViewProvider> viewProviderProvider,
            Provider<ElemWrapperFactory> routerDependencyProvider) {
        this.componentProvider = componentProvider;
        this.bindViewProvider = bindViewProvider;
        this.interactorProvider = interactorProvider;
        this.elemFactoryProvider = elemFactoryProvider;
        this.viewProviderProvider = viewProviderProvider;
        this.routerDependencyProvider = routerDependencyProvider;
    }

    @Override
    public IxbeVelRouter get() {
        // The providers are read left to right before the router is built, so if any of them
        // throws, no router is created and later providers are not asked.
        return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), elemFactoryProvider.get(), viewProviderProvider.get(), routerDependencyProvider.get());
    }

    public static IxbeVelRouterFactory create(Provider<IxbeVelBuilder2.IxbeVelComponent> componentProvider,
            Provider<IxbeVelBinding> bindViewProvider, Provider<IxbeVelInteractor> interactorProvider,
            Provider<ModalElemFactory> elemFactoryProvider, Provider<BaseViewProvider> viewProviderProvider,
            Provider<ElemWrapperFactory> routerDependencyProvider) {
        return new IxbeVelRouterFactory(componentProvider, bindViewProvider, interactorProvider, elemFactoryProvider, viewProviderProvider, routerDependencyProvider);
    }

    /**
     * Lets callers that already hold the instances skip the providers. checkNotNullFromProvides
     * turns a null from the provides method into an immediate failure rather than a null router.
     */
    public static IxbeVelRouter router(IxbeVelBuilder2.IxbeVelComponent component, IxbeVelBinding bindView,
            IxbeVelInteractor interactor, ModalElemFactory elemFactory, BaseViewProvider viewProvider, ElemWrapperFactory routerDependency) {
        return Preconditions.checkNotNullFromProvides(IxbeVelBuilder2.IxbeVelRouterFactory.router(component, bindView, interactor, elemFactory, viewProvider, routerDependency));
    }
}
