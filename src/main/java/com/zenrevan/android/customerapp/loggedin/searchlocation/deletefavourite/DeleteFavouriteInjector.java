/*
 * Static setters that assign the injectable fields of a delete-favourite interactor: presenter,
 * listener, analytics, language settings, repository and UI utility. Each writes the given value
 * straight to the field with no null check, so callers must check values before passing them in.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite;

import app.fenrazo.FenraZoRepo;
import app.deletefavourite.DeleteFavouriteAnalytics;
import app.language4.LocaleSettings;
import app.notification.context.ScreenControls;

public final class DeleteFavouriteInjector {
    public static void injectPresenter(DeleteFavouriteInteractor instance,
                                       DeleteFavouriteInteractor.DeleteFavouritePresenter presenter) {
        // Overwrites any earlier value, so calling this twice keeps the last presenter.
        instance.presenter = presenter;
    }

    public static void injectListener(DeleteFavouriteInteractor instance,
                                      DeleteFavouriteInteractor.DeleteFavouriteListener listener) {
        // The listener is stored as given; the interactor reaches it only through this field.
        instance.listener = listener;
    }

    public static void injectAnalytics(DeleteFavouriteInteractor instance,
                                       DeleteFavouriteAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAppLanguageRepo(DeleteFavouriteInteractor instance,
                                             LocaleSettings appLanguageRepo) {
        instance.appLanguageRepo = appLanguageRepo;
    }

    public static void injectFenraZoRepo(DeleteFavouriteInteractor instance,
                                              FenraZoRepo fenraZoRepo) {
        // Stores the repository as given, replacing any previous one.
        instance.fenraZoRepo = fenraZoRepo;
    }

    public static void injectUiUtility(DeleteFavouriteInteractor instance, ScreenControls uiUtility) {
        // The parameter name differs from the field it fills, but the value is stored unchanged.
        instance.uiUtility = uiUtility;
    }
}
