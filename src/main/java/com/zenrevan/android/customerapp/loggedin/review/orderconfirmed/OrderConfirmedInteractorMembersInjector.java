/*
 * Writes the presenter, resource access and language settings straight into the interactor's
 * fields; the component calls these three setters from its inject method, and they do no null
 * checks of their own.
 */
package com.zenrevan.android.customerapp.loggedin.review.orderconfirmed;

import app.common2.ResourceAccess;
import app.language4.LocaleSettings;

public final class OrderConfirmedInteractorMembersInjector {

    public static void injectPresenter(OrderConfirmedInteractor instance,
        OrderConfirmedInteractor.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectResourceProvider(OrderConfirmedInteractor instance,
        ResourceAccess resourceProvider) {
        instance.resourceAccess = resourceProvider;
    }

    public static void injectAppLanguageRepo(OrderConfirmedInteractor instance,
        LocaleSettings appLanguageRepo) {
        instance.appLanguageRepo = appLanguageRepo;
    }

}
