/*
 * Builds a LocationDetailsBottomRouter by reading the component, view binding and interactor from
 * their providers and passing them to the module's router method, failing if that method returns
 * null. The static router() method does the same for callers that already hold the three values.
 */
package app.locationdetails2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor;

import app.ui.binding2.LocationDetailsBottomBinding;

public final class LocationDetailsBottomRouterFactory implements Factory<LocationDetailsBottomRouter> {
    public final Provider<LocationDetailsBottomBuilder.BuilderComponent> component;

    public final Provider<LocationDetailsBottomBinding> viewBinding;

    public final Provider<LocationDetailsBottomInteractor> interactor;

    public LocationDetailsBottomRouterFactory(Provider<LocationDetailsBottomBuilder.BuilderComponent> component, Provider<LocationDetailsBottomBinding> viewBinding, Provider<LocationDetailsBottomInteractor> interactor) {

        this.component = component;
        this.viewBinding = viewBinding;
        this.interactor = interactor;
    }

    @Override
    public LocationDetailsBottomRouter get() {
        // Each get() reads all three providers and calls the module again, so caching must come
        // from the caller, as the component does with DoubleCheck.
        return router(component.get(), viewBinding.get(), interactor.get());
    }

    public static LocationDetailsBottomRouterFactory create(Provider<LocationDetailsBottomBuilder.BuilderComponent> component, Provider<LocationDetailsBottomBinding> viewBinding, Provider<LocationDetailsBottomInteractor> interactor) {
        return new LocationDetailsBottomRouterFactory(component, viewBinding, interactor);
    }

    public static LocationDetailsBottomRouter router(LocationDetailsBottomBuilder.BuilderComponent component, LocationDetailsBottomBinding viewBinding, LocationDetailsBottomInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(LocationDetailsBottomBuilder.Module.router(component, viewBinding, interactor));
    }
}
