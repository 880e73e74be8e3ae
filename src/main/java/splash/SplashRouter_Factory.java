/*
 * Produces the splash router from five providers. get() pulls one value from each provider, in
 * constructor order, and passes them to the static router method. That method delegates to
 * SplashBuilder.SplashModule.router and rejects a null result through checkNotNullFromProvides.
 * Each get() call builds a new router; in the component, this factory is wrapped in
 * DoubleCheck.provider.
 */
package splash;

import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.root.splash.SplashInteractor;

import app.ui.binding2.SplashBinding;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SplashRouter_Factory implements Factory<SplashRouter> {
    public final Provider<SplashBuilder.SplashBuildComponent> componentProvider;

    public final Provider<SplashBinding> bindingProvider;

    public final Provider<SplashInteractor> interactorProvider;

    /**
     * Supplies the stack factory the router uses; the component passes its RouterControllerFactory
     * here.
     */
    public final Provider<ScreenStackFactory> routerDependency;

    public final Provider<BaseViewProvider> viewProvider;

    @java.lang.Override
    public SplashRouter get() {
        // Provider values are fetched on every call, so a provider that yields fresh objects gives
        // each router its own.
        return router(componentProvider.get(), bindingProvider.get(), interactorProvider.get(), routerDependency.get(), viewProvider.get());
    }

    public SplashRouter_Factory(final Provider<SplashBuilder.SplashBuildComponent> componentProvider,
            final Provider<SplashBinding> bindingProvider, final Provider<SplashInteractor> interactorProvider,
            final Provider<ScreenStackFactory> routerDependency,
            final Provider<BaseViewProvider> viewProvider) {
        this.componentProvider = componentProvider;
        this.bindingProvider = bindingProvider;
        this.interactorProvider = interactorProvider;
        this.routerDependency = routerDependency;
        this.viewProvider = viewProvider;
    }

    public static SplashRouter_Factory create(
            final Provider<SplashBuilder.SplashBuildComponent> componentProvider,
            final Provider<SplashBinding> bindingProvider, final Provider<SplashInteractor> interactorProvider,
            final Provider<ScreenStackFactory> routerDependency,
            final Provider<BaseViewProvider> viewProvider) {
        return new SplashRouter_Factory(componentProvider, bindingProvider, interactorProvider, routerDependency, viewProvider);
    }

    /**
     * Static entry point that needs no factory instance; get() takes this same path once the
     * values are resolved.
     */
    public static SplashRouter router(final SplashBuilder.SplashBuildComponent component,
            final SplashBinding binding, final SplashInteractor interactor,
            final ScreenStackFactory routerDependency, final BaseViewProvider viewProvider) {
        return Preconditions.checkNotNullFromProvides(SplashBuilder.SplashModule.router(component, binding, interactor, routerDependency, viewProvider));
    }
}
