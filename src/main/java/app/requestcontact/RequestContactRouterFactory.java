/*
 * Creates the RequestContactRouter by reading the component, view binding, interactor, navigation
 * helper and view provider from their providers and passing them to the module's router method,
 * which must not return null. The instance get() reads the providers on each call, while the
 * static router() takes values already resolved.
 */
package app.requestcontact;

import app.provider.ScreenStackFactory;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactInteractor;

import app.ui.binding2.RequestContactBinding;
import app.resources.BaseViewProvider;

public final class RequestContactRouterFactory implements Factory<RequestContactRouter> {
    public final Provider<RequestContactBuilder.RequestContactComponent> component;

    public final Provider<RequestContactBinding> viewBinding;

    public final Provider<RequestContactInteractor> interactor;

    public final Provider<ScreenStackFactory> navigationHelper;

    public final Provider<BaseViewProvider> view;

    public RequestContactRouterFactory(Provider<RequestContactBuilder.RequestContactComponent> component, Provider<RequestContactBinding> viewBinding, Provider<RequestContactInteractor> interactor, Provider<ScreenStackFactory> navigationHelper, Provider<BaseViewProvider> view) {

        this.component = component;
        this.viewBinding = viewBinding;
        this.interactor = interactor;
        this.navigationHelper = navigationHelper;
        this.view = view;
    }

    @Override
    public RequestContactRouter get() {
        // Providers are read left to right, so the view provider, and with it the analytics
        // tracker lookup, is resolved after the navigation helper; this class caches nothing, so
        // each call builds a new router through the module.
        return router(component.get(), viewBinding.get(), interactor.get(), navigationHelper.get(), view.get());
    }

    public static RequestContactRouterFactory create(Provider<RequestContactBuilder.RequestContactComponent> component, Provider<RequestContactBinding> viewBinding, Provider<RequestContactInteractor> interactor, Provider<ScreenStackFactory> navigationHelper, Provider<BaseViewProvider> view) {
        return new RequestContactRouterFactory(component, viewBinding, interactor, navigationHelper, view);
    }

    public static RequestContactRouter router(RequestContactBuilder.RequestContactComponent component, RequestContactBinding viewBinding, RequestContactInteractor interactor, ScreenStackFactory navigationHelper, BaseViewProvider view) {
        // checkNotNullFromProvides turns a null from the module into an immediate failure here,
        // instead of a later error wherever the router is used.
        return Preconditions.checkNotNullFromProvides(RequestContactBuilder.RequestContactModule.router(component, viewBinding, interactor, navigationHelper, view));
    }
}
