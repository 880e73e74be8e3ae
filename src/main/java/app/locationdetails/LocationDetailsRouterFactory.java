/*
 * Supplies LocationDetailsRouter instances by taking one value from each of five providers and
 * passing them to LocationDetailsModule.router. get() resolves all five providers every time it
 * runs, so any reuse of a router depends on the wrapper the caller puts around this factory. The
 * component wraps it with DoubleCheck.provider. create is the static construction path the
 * component uses. router is a static entry that does the module call and result check without
 * needing provider objects.
 */
package app.locationdetails;

import app.locationdetails.LocationDetailsBuilder.LocationDetailsComponent;
import app.locationdetails.LocationDetailsBuilder.LocationDetailsModule;
import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsInteractor;

import app.ui.binding2.LocationDetailsBinding;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LocationDetailsRouterFactory implements Factory<LocationDetailsRouter> {
    public final Provider<LocationDetailsComponent> componentProvider;
    public final Provider<LocationDetailsBinding> boundViewProvider;
    public final Provider<LocationDetailsInteractor> interactorProvider;
    /**
     * Typed as ScreenStackFactory; the component fills it with its RouterControllerFactory.
     */
    public final Provider<ScreenStackFactory> dependencyProvider;
    public final Provider<BaseViewProvider> viewProvider;

    public LocationDetailsRouterFactory(Provider<LocationDetailsComponent> componentProvider, Provider<LocationDetailsBinding> boundViewProvider, Provider<LocationDetailsInteractor> interactorProvider, Provider<ScreenStackFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider) {
        this.componentProvider = componentProvider;
        this.boundViewProvider = boundViewProvider;
        this.interactorProvider = interactorProvider;
        this.dependencyProvider = dependencyProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public LocationDetailsRouter get() {
        // Lookups run in the order component, binding, interactor, stack factory, view provider.
        // Each get() on this factory triggers all five.
        return router(this.componentProvider.get(), this.boundViewProvider.get(), this.interactorProvider.get(), this.dependencyProvider.get(), this.viewProvider.get());
    }

    public static LocationDetailsRouterFactory create(Provider<LocationDetailsComponent> componentProvider, Provider<LocationDetailsBinding> boundViewProvider, Provider<LocationDetailsInteractor> interactorProvider, Provider<ScreenStackFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider) {
        return new LocationDetailsRouterFactory(componentProvider, boundViewProvider, interactorProvider, dependencyProvider, viewProvider);
    }

    public static LocationDetailsRouter router(LocationDetailsComponent component, LocationDetailsBinding boundView, LocationDetailsInteractor interactor, ScreenStackFactory dependency, BaseViewProvider viewProvider) {
        // The module's return value passes through checkNotNullFromProvides before it reaches
        // callers.
        return Preconditions.checkNotNullFromProvides(LocationDetailsModule.router(component, boundView, interactor, dependency, viewProvider));
    }
}
