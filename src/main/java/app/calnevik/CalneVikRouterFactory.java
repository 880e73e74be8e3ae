/*
 * Builds the container's router. Seven providers are stored at construction. Each get resolves all
 * of them in parameter order and passes the results to the static router method, which calls
 * CalneVikContainerBuilder.Module.router and returns its result through
 * Preconditions.checkNotNullFromProvides. In the component, the component, binding and interactor
 * arrive as instance factories, the modal element and stack factories come from the parent
 * dependencies, and the view provider is the component's wrapped BaseViewProvider.
 */
package app.calnevik;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.provider.StackFactory;
import app.ui.container.SwapperFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.CalneVikBinding;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor;

public final class CalneVikRouterFactory implements Factory<CalneVikContainerRouter> {
    /**
     * The component passes an instance factory over itself here, so the router receives the
     * component that created it.
     */
    public final Provider<CalneVikContainerBuilder.Component> componentProvider;
    public final Provider<CalneVikBinding> viewBindingProvider;
    public final Provider<CalneVikContainerInteractor> interactorProvider;
    public final Provider<SwapperFactory> swapperFactoryProvider;
    public final Provider<ModalElemFactory> elemFactoryProvider;
    public final Provider<StackFactory> stackFactoryProvider;
    public final Provider<BaseViewProvider> viewProvider;

    public CalneVikRouterFactory(Provider<CalneVikContainerBuilder.Component> componentProvider, Provider<CalneVikBinding> viewBindingProvider, Provider<CalneVikContainerInteractor> interactorProvider, Provider<SwapperFactory> swapperFactoryProvider, Provider<ModalElemFactory> elemFactoryProvider, Provider<StackFactory> stackFactoryProvider, Provider<BaseViewProvider> viewProvider) {
        this.componentProvider = componentProvider;
        this.viewBindingProvider = viewBindingProvider;
        this.interactorProvider = interactorProvider;
        this.swapperFactoryProvider = swapperFactoryProvider;
        this.elemFactoryProvider = elemFactoryProvider;
        this.stackFactoryProvider = stackFactoryProvider;
        this.viewProvider = viewProvider;
    }

    public static CalneVikRouterFactory create(Provider<CalneVikContainerBuilder.Component> componentProvider, Provider<CalneVikBinding> viewBindingProvider, Provider<CalneVikContainerInteractor> interactorProvider, Provider<SwapperFactory> swapperFactoryProvider, Provider<ModalElemFactory> elemFactoryProvider, Provider<StackFactory> stackFactoryProvider, Provider<BaseViewProvider> viewProvider) {
        return new CalneVikRouterFactory(componentProvider, viewBindingProvider, interactorProvider, swapperFactoryProvider, elemFactoryProvider, stackFactoryProvider, viewProvider);
    }

    @Override
    public CalneVikContainerRouter get() {
        // No result is cached. A second get reads all seven providers again and calls
        // Module.router again, unless the caller wraps this factory, as the component does with
        // DoubleCheck.
        return router(this.componentProvider.get(), this.viewBindingProvider.get(), this.interactorProvider.get(), this.swapperFactoryProvider.get(), this.elemFactoryProvider.get(), this.stackFactoryProvider.get(), this.viewProvider.get());
    }

    /**
     * Callable without a factory instance. It forwards its seven arguments unchanged, in the same
     * order, to the module's router method.
     */
    public static CalneVikContainerRouter router(CalneVikContainerBuilder.Component component, CalneVikBinding calneVikBinding, CalneVikContainerInteractor calneVikContainerInteractor, SwapperFactory swapperFactory, ModalElemFactory modalElemFactory, StackFactory stackFactory, BaseViewProvider baseViewProvider) {
        return Preconditions.checkNotNullFromProvides(CalneVikContainerBuilder.Module.router(component, calneVikBinding, calneVikContainerInteractor, swapperFactory, modalElemFactory, stackFactory, baseViewProvider));
    }
}
