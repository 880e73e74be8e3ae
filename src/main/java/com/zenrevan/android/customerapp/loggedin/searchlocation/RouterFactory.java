/*
 * Assembles the search location router from five providers: parent component, view binding,
 * interactor, screen stack factory and a view provider. get() resolves them and forwards the
 * values to the module's router method, which builds the router; the static router method allows
 * the same build when the inputs are already in hand.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import app.ui.binding2.SearchLocationBinding;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;

public final class RouterFactory implements Factory<SearchLocationRouter> {
    /**
     * Parent component handed to the router, which the router can use to build child screens.
     */
    public final Provider<SearchLocationBuilder.SearchLocationComponent> parent;
    /**
     * View binding for the search location screen, despite the field name.
     */
    public final Provider<SearchLocationBinding> searchState;
    public final Provider<SearchLocationInteractor> interactor;
    public final Provider<ScreenStackFactory> stack;
    /**
     * View provider that the router receives as its last argument.
     */
    public final Provider<BaseViewProvider> webViewProvider;

    @Override
    public SearchLocationRouter get() {
        // Providers are resolved left to right on every call, and no router is kept, so repeated
        // calls build separate routers unless the providers are scoped.
        return router(parent.get(), searchState.get(), interactor.get(), stack.get(), webViewProvider.get());
    }

    public RouterFactory(
            Provider<SearchLocationBuilder.SearchLocationComponent> parent,
            Provider<SearchLocationBinding> searchState,
            Provider<SearchLocationInteractor> interactor,
            Provider<ScreenStackFactory> stack,
            Provider<BaseViewProvider> webViewProvider) {
        this.parent = parent;
        this.searchState = searchState;
        this.interactor = interactor;
        this.stack = stack;
        this.webViewProvider = webViewProvider;
    }

    /**
     * Same as the constructor; the factory holds no state besides the five providers.
     */
    public static RouterFactory create(
            Provider<SearchLocationBuilder.SearchLocationComponent> parent,
            Provider<SearchLocationBinding> searchState,
            Provider<SearchLocationInteractor> interactor,
            Provider<ScreenStackFactory> stack,
            Provider<BaseViewProvider> webViewProvider) {
        return new RouterFactory(parent, searchState, interactor, stack, webViewProvider);
    }

    /**
     * Lets callers build the router directly from resolved values, skipping the providers; a null
     * result from the module is rejected.
     */
    public static SearchLocationRouter router(final SearchLocationBuilder.SearchLocationComponent parent, final SearchLocationBinding searchState, final SearchLocationInteractor interactor, final ScreenStackFactory stack, final BaseViewProvider webViewProvider) {
        return Preconditions.checkNotNullFromProvides(
                SearchLocationBuilder.SearchLocationModule.router(parent, searchState, interactor, stack, webViewProvider));
    }
}
