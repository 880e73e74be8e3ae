/*
 * Supplies the view provider for the delete-favourite screen. get() resolves the view and an
 * analytics tracker and hands both to the delete-favourite providers, which build the
 * BaseViewProvider.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

public final class DeleteFavouriteViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<DeleteFavouriteView> view;
    public final Provider<AnalyticsTracker> analyticsManager;

    public DeleteFavouriteViewProviderFactory(
            Provider<DeleteFavouriteView> view,
            Provider<AnalyticsTracker> analyticsManager) {
        this.view = view;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public BaseViewProvider get() {
        // View first, then tracker, resolved on every call; no view provider is kept here.
        return viewProvider(view.get(), analyticsManager.get());
    }

    public static DeleteFavouriteViewProviderFactory create(
            Provider<DeleteFavouriteView> view,
            Provider<AnalyticsTracker> analyticsManager) {
        // Same as the constructor, taking the same two providers.
        return new DeleteFavouriteViewProviderFactory(view, analyticsManager);
    }

    public static BaseViewProvider viewProvider(DeleteFavouriteView view, AnalyticsTracker analyticsManager) {
        // Usable with resolved values; a null view provider from the providers' method is rejected
        // here.
        return Preconditions.checkNotNullFromProvides(Analytics.DeleteFavouriteProviders.viewProvider(view, analyticsManager));
    }
}
