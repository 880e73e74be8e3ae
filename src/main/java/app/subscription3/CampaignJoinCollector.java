/*
 * Flow collector that, for each emitted campaign id, first records a join-click analytics event
 * and then suspends while the campaign subscription is confirmed.
 */
package app.subscription3;

import in.porter.customerapp.shared.loggedin.subscription.notsubscribed.NotSubscribedInteractor;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class CampaignJoinCollector<T> implements FlowCollector {
    public final NotSubscribedInteractor interactor;

    public CampaignJoinCollector(NotSubscribedInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Bridge from the raw FlowCollector signature; a value that is not a String throws
        // ClassCastException here.
        return emit((String) value, continuation);
    }

    public final Object emit(String campaignId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        NotSubscribedInteractor interactor = this.interactor;
        interactor.analytics.trackCampaignJoinClick(campaignId);
        Object object = interactor.confirmCampaignSubscription(campaignId, continuation);
        // The suspension marker is passed through so the caller suspends too; otherwise the
        // confirmation result is dropped and Unit is returned.
        return object == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }
}
