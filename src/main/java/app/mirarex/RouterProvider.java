package app.mirarex;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexInteractor;
import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexView;

/**
 * Builds the MiraRexRouter from the component, view and interactor by delegating to the
 * module's provideRouter.
 */
public final class RouterProvider implements Factory<MiraRexRouter> {

    public final Provider<MiraRexBuilder.Component> componentProvider;

    public final Provider<MiraRexView> viewProvider;

    public final Provider<MiraRexInteractor> interactorProvider;

    public RouterProvider(Provider<MiraRexBuilder.Component> componentProvider, Provider<MiraRexView> viewProvider, Provider<MiraRexInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static RouterProvider create(Provider<MiraRexBuilder.Component> componentProvider, Provider<MiraRexView> viewProvider, Provider<MiraRexInteractor> interactorProvider) {
        return new RouterProvider(componentProvider, viewProvider, interactorProvider);
    }

    public static MiraRexRouter provideRouter(MiraRexBuilder.Component component, MiraRexView miraRexView, MiraRexInteractor miraRexInteractor) {
        // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(MiraRexBuilder.Module.Companion.provideRouter(component, miraRexView, miraRexInteractor));
    }

    @Override
    public MiraRexRouter get() {
        // The providers are resolved again on every call. Any caching comes from the wrapper, such
        // as DoubleCheck in MiraRexComponent.
        return provideRouter(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }
}
