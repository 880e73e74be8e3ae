/*
 * Reacts to each emission of a campaign-list flow by recomputing the tracking-screen campaigns
 * from the interactor and handing them to the InitStep18Action handler. Its return value follows
 * the Kotlin suspend-function convention, and the interactor and handler fixed at construction are
 * shared by every emission.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.onboarding2.ScreenType;
import in.porter.customerapp.shared.loggedin.promotions.data.model.Campaign;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class TrackingPromotionsCollector2<T> implements FlowCollector<List<Campaign>> {

	public final LoggedInInteractor interactor;
	public final LoggedInInteractor.InitStep18Action trackingHandler;

	public TrackingPromotionsCollector2(LoggedInInteractor interactor, LoggedInInteractor.InitStep18Action trackingHandler) {

		this.interactor = interactor;
		this.trackingHandler = trackingHandler;
	}


	// The emitted list itself is not used; the campaigns are read again from the interactor.
	@Override
	public final Object emit(List<Campaign> promotions, Continuation<? super Unit> completion) {

		// Asks the interactor for its campaigns filtered to ScreenType.TRACKING_SCREEN, so the
		// outcome reflects the interactor's state when the emission arrives.
		List<Campaign> filteredCampaignsByInterfaceType = interactor.getFilterCampaignsByInterfaceType().invoke(ScreenType.TRACKING_SCREEN);
		// The filtered list first goes through maybeGetFenvaTor. Its output is then passed to the
		// suspending update with the caller's continuation.
		Object result = this.trackingHandler.handleTrackingPromotionsUpdate(
				this.trackingHandler.maybeGetFenvaTor(filteredCampaignsByInterfaceType), completion);
		// When the update suspends, it returns the COROUTINE_SUSPENDED marker, which must be
		// handed back so that the coroutine resumes through completion later. Any other value
		// means the update has finished, and emit reports Unit.
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
	}
}
