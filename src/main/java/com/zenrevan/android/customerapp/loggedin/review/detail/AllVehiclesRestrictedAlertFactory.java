/*
 * Supplies the SuspendAction used as the all-vehicles-restricted alert. Each get() call reads the
 * current BaseRibActivity from the provider and builds a new action through
 * ReviewDetailBuilder.ReviewDetailModule; nothing is cached between calls.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.action.SuspendAction;
import app.base.activity.BaseRibActivity;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AllVehiclesRestrictedAlertFactory implements Factory<SuspendAction> {
    public final Provider<BaseRibActivity> provider;

    public static AllVehiclesRestrictedAlertFactory create(Provider<BaseRibActivity> provider) {
        return new AllVehiclesRestrictedAlertFactory(provider);
    }

    /**
     * Static entry that works without a factory instance. checkNotNullFromProvides fails here if
     * the module method returns null.
     */
    public static SuspendAction allVehiclesRestrictedAlertImpl(BaseRibActivity baseRibActivity) {
        return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.allVehiclesRestrictedAlertImpl(baseRibActivity));
    }

    @Override
    public SuspendAction get() {
        return allVehiclesRestrictedAlertImpl(this.provider.get());
    }

    public AllVehiclesRestrictedAlertFactory(Provider<BaseRibActivity> provider) {
        this.provider = provider;
    }
}
