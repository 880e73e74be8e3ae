/*
 * Supplies the delete-favourite router from five providers: component, view binding, interactor,
 * navigator factory and a view provider. get() resolves them and passes the values to the
 * delete-favourite providers' router method; a null result is rejected.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite;

import app.ui.binding2.DeleteFavouriteBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.NavigatorFactory;

import app.resources.BaseViewProvider;

public final class DeleteFavouriteRouterFactory implements Factory<DeleteFavouriteRouter> {
    /**
     * The component itself, passed on to the router.
     */
    public final Provider<Analytics.EldaRenComponent> component;
    /**
     * View binding for the screen, despite the field name.
     */
    public final Provider<DeleteFavouriteBinding> view;
    public final Provider<DeleteFavouriteInteractor> interactor;
    /**
     * Navigator factory handed to the router as its stack.
     */
    public final Provider<NavigatorFactory> stack;
    /**
     * View provider given to the router as its last argument.
     */
    public final Provider<BaseViewProvider> webRouter;

    public DeleteFavouriteRouterFactory(
            Provider<Analytics.EldaRenComponent> component,
            Provider<DeleteFavouriteBinding> view,
            Provider<DeleteFavouriteInteractor> interactor,
            Provider<NavigatorFactory> stack,
            Provider<BaseViewProvider> webRouter) {
        this.component = component;
        this.view = view;
        this.interactor = interactor;
        this.stack = stack;
        this.webRouter = webRouter;
    }

    @Override
    public DeleteFavouriteRouter get() {
        // Providers are resolved in field order on every call; this factory keeps no router, and
        // any reuse comes from wrapping it in a memoizing provider.
        return router(component.get(), view.get(), interactor.get(), stack.get(), webRouter.get());
    }

    public static DeleteFavouriteRouterFactory create(
            Provider<Analytics.EldaRenComponent> component,
            Provider<DeleteFavouriteBinding> view,
            Provider<DeleteFavouriteInteractor> interactor,
            Provider<NavigatorFactory> stack,
            Provider<BaseViewProvider> webRouter) {
        // Same as the constructor; the factory keeps only the five providers.
        return new DeleteFavouriteRouterFactory(component, view, interactor, stack, webRouter);
    }

    public static DeleteFavouriteRouter router(
            Analytics.EldaRenComponent component,
            DeleteFavouriteBinding view,
            DeleteFavouriteInteractor interactor,
            NavigatorFactory stack,
            BaseViewProvider webRouter) {
        // Builds the router directly from resolved values; a null from the providers' method fails
        // here.
        return Preconditions.checkNotNullFromProvides(Analytics.DeleteFavouriteProviders.router(component, view, interactor, stack, webRouter));
    }
}
