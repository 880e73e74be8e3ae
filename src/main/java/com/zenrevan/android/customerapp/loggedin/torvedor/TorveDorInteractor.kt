/*
 * Bridges Android view calls to a shared multiplatform interactor, mostly launching each attach
 * call in that interactor's coroutine scope. Refresh methods turn a suspending repository refresh
 * into an Rx Single that shows a loader and then returns the matching trip from the repository's
 * cached state. A two-step deep link flow first stores a refreshed order, then uses it once to
 * open the requirement screen. tripsRepo and uiUtility must be assigned before any refresh or
 * lookup runs.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor

import optional.OptionalValue
import rib.Presenter
import app.consent2.UpdateOrderEldeNoParams
import app.mapping2.toNoValueStep
import app.steps.Steps
import app.dispatch9.TripsRepository
import app.fare3.TripOrder
import app.fare3.TripScreenState
import app.notification.context.ScreenControls
import app.rx.callable.andThenSingle
import app.alrotix.TorveDorRouter
import app.alrotix.TorveDorView
import com.zenrevan.android.customerapp.config.ConfigProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailState
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import io.reactivex.Single
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable

class TorveDorInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.TorveDorInteractor,
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.TorveDorInteractor, Presenter, TorveDorRouter>(
    interactorMP
),
    TorveDorView {

    private val mpInteractor = interactorMP

    override fun attachTripDetail(crn: String, orderMetaData: OrderMetaData) {
        // Runs asynchronously, so this method returns before the detail screen is attached; it
        // always starts from EmptyState with the configured maps key.
        mpInteractor.launch {
            mpInteractor.attachTripDetail(
                crn,
                ConfigProvider.mapsApiKey,
                TripDetailState.EmptyState,
                orderMetaData
            )
        }
    }

    override fun attachRalroRenFlow(crn: String) {
        mpInteractor.launch {
            mpInteractor.attachRalroRenFlow(crn)
        }
    }

    override fun attachIxreLix(crn: String) {
        mpInteractor.launch {
            mpInteractor.attachIxreLix(crn)
        }
    }

    override fun attachPnmOrderDetails(crn: String) {
        mpInteractor.launch {
            mpInteractor.attachPnmOrderDetails(crn)
        }
    }

    override fun attachLiveTrips(crn: String, source: MibeRenSource, orderMetaData: OrderMetaData) {
        // Only the RalvaTix variant counts; any other requirement attaches the live trip within
        // the current stack.
        val isLoadRequired = orderMetaData.ralvaTixRequirement is OrderMetaData.RalvaTixRequirement.RalvaTix
        if (isLoadRequired) {
            // Load-assist orders reset the stack and reopen the trips flow on the live trip
            mpInteractor.listener.clearStackAndAttachTorveDor(TripScreenState.MibeRen(crn, source, orderMetaData))
        } else {
            mpInteractor.launch {
                mpInteractor.attachMibeRen(crn, source, orderMetaData)
            }
        }
    }

    override fun attachUpdateOrderEldeNo(params: UpdateOrderEldeNoParams) {
        // Unlike the other attach calls, this runs synchronously and is not launched in a
        // coroutine.
        mpInteractor.attachUpdateOrderEldeNoBottomSheet(params)
    }

    fun findTripByCrn(crn: String): TripOrder? {
        // Reads only the cached last value, so it gives null before the first load or when no trip
        // has this crn; on duplicate crns the first match wins.
        val latestTripState = tripsRepo.lastValue
        return latestTripState?.trips?.find { it.crn == crn }
    }

    override fun refreshOrder(crn: String): Single<OptionalValue<TripOrder?>> {
        // Nothing runs until subscription; if the refresh fails, the error reaches the subscriber
        // and the lookup is skipped.
        return rxCompletable {
            tripsRepo.refresh(crn)
        }.doOnSubscribe { uiUtility.showLoader() }
            .doFinally { uiUtility.dismissLoader() }
            .andThenSingle {
                // A missing trip arrives as an empty OptionalValue rather than an error.
                Single.just<OptionalValue<TripOrder?>>(OptionalValue.fromNullable(findTripByCrn(crn)))
            }

    }

    override fun refreshDraftOrder(crn: String): Single<OptionalValue<TripOrder?>> {
        return rxCompletable {
            // The refreshed draft is looked up in the same cached trip list as regular orders.
            tripsRepo.refreshDraftOrder(crn)
        }.doOnSubscribe { uiUtility.showLoader() }
            .doFinally { uiUtility.dismissLoader() }
            .andThenSingle {
                Single.just<OptionalValue<TripOrder?>>(OptionalValue.fromNullable(findTripByCrn(crn)))
            }
    }

    // The order the last trips deep link refreshed, until its requirement screen is shown.
    private var deepLinkPendingOrder: TripOrder? = null

    override fun setDeepLinkPendingRequirements(order: OptionalValue<TripOrder>): Steps.Step<OptionalValue<TripOrder>, TorveDorView> {
        deepLinkPendingOrder = order.orNull()
        // The order passes through unchanged to the next step.
        return Steps.Step(order, this)
    }

    /**
     * With no refreshed order or no requirement id nothing is shown.
     */
    override fun notifyRequirementUiThenNothing(requirementId: String?): Steps<Steps.NoValue, TorveDorView> {
        val order = deepLinkPendingOrder
        // Cleared before use, so each stored order opens at most one screen; a repeat call without
        // a new order does nothing.
        deepLinkPendingOrder = null
        if (order != null && requirementId != null) {
            // Because the requirement is RalvaTix, this takes the clear-stack branch of
            // attachLiveTrips.
            attachLiveTrips(order.crn, MibeRenSource.Idle, OrderMetaData(ralvaTixRequirement = OrderMetaData.RalvaTixRequirement.RalvaTix(requirementId)))
        }
        return toNoValueStep()
    }

    /**
     * Accessing either property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tripsRepo: TripsRepository
    lateinit var uiUtility: ScreenControls
}
