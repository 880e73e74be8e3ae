/*
 * Builds the review flow from a FrameLayout view, a ReviewFlowInteractor and a Dagger component
 * whose only exposed entry is the ReviewFlowRouter. build() inflates the view and creates the
 * interactor, then passes both into the component builder along with the parent component and the
 * ReviewRequest. The module makes the router, which owns the child builders for review detail,
 * order confirmed and add stop. The component itself is the dependency of those child builders, so
 * anything they need must be reachable through it or through ParentComponent. The listener and
 * scoper bindings wrap the same interactor instance that was bound into the component.
 */
package com.zenrevan.android.customerapp.loggedin.review

import account.GoodsData
import accounthistory.AccountHistoryRepo
import addstop.AddStopBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.config.repo.AppConfigStore
import app.di4.AppComponent
import appflows.AppFlowEndedHandler
import appflows.AppFlowStartedHandler
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.bookingflow.StateHolderView
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailBuilder
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedViewBuilder
import com.zenrevan.android.customerapp.model.PorterLocation
import app.booking.usecase.GetContactForPlace
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import app.customerprofile.TaxDocumentRefresher
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSwitchRepo
import app.booking.georegion.LocationMatcher
import georegion.ConfigRepository
import app.georegion2.GeoRegionCallback
import homeorder.HomeOrderRepo
import app.lifecycle3.ObservableScoper
import app.provider.StackFactory
import app.veldalia.CheckVeldaLiaServiceability
import app.payment.WalletConfigProvider
import app.payment.WalletStateHolder
import app.payments.vendors.PaymentVendorRepository
import app.paytm5.DorreNoInteractor2
import app.places.PlacesRepository
import app.appupdate.RemoteConfigRepository
import app.resources.LayoutIds
import app.restrictions2.RestrictionsSwitchRepo
import restrictions2.RestrictionFilter
import campaign2.RefreshableStore
import app.loggedin.usecases.SendLanlaTixUseCase
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vehicleconfig2.VehicleConfigRepo
import app.wallet3.WalletHistoryRepository
import app.payment.wallet.WalletPaymentLauncher
import whatsapp2.EvbeLorRepo
import javax.inject.Scope

/**
 * The parent dependency is held by the base ViewBuilder; build() reads it both for the coroutine
 * exception handler and as the component's parent.
 */
class ReviewFlowBuilder(dependency: ReviewFlowBuilder.ParentComponent) :
    ViewBuilder<FrameLayout, ReviewFlowRouter, ReviewFlowBuilder.ParentComponent>(dependency) {

    @InteractorScope
    @dagger.Component(
        modules = [ReviewFlowBuilder.ReviewFlowModule::class],
        dependencies = [ReviewFlowBuilder.ParentComponent::class]
    )
    /**
     * Because it extends the child builders' dependency interfaces, router() can pass this
     * component straight to ReviewDetailBuilder, OrderConfirmedViewBuilder and AddStopBuilder.
     * RouterProvider adds the reviewFlowRouter() getter that build() calls.
     */
    interface ReviewFlowComponent :
        InteractorComponent<ReviewFlowInteractor>,
        ReviewDetailBuilder.ReviewDetailDependency,
        OrderConfirmedViewBuilder.ParentDependency,
        AddStopBuilder.AddStopDependency,
        RouterProvider {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: ReviewFlowInteractor): Builder

            @BindsInstance
            fun frameLayout(frameLayout: FrameLayout): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun reviewRequest(reviewRequest: ReviewRequest): Builder

            /**
             * Bound separately from reviewRequest so that GoodsData can be injected directly. The
             * nullable type means every injection point must also accept null, since null is
             * passed whenever the request carries no goods data.
             */
            @BindsInstance
            fun goodsData(goodsData: GoodsData?): Builder

            fun build(): ReviewFlowComponent
        }
    }

    /**
     * Each getter below is a provision method this component can inject. A type that neither this
     * interface nor AppComponent exposes cannot be injected inside the review flow.
     */
    interface ParentComponent : AppComponent {
        fun location(): PorterLocation?

        @Suppress("DEPRECATION")
        fun vehicleConfigRepoMP(): VehicleConfigRepo

        fun remoteConfig(): RemoteConfigRepository

        @Suppress("DEPRECATION")
        fun appConfigBookingRepo(): AppConfigStore

        @Suppress("DEPRECATION")
        fun homeOrderRepo(): StateHolderView

        fun bookingService(): ReviewApi

        fun accountHistoryRepo(): AccountHistoryRepo

        fun restrictionsBookingRepo(): RestrictionsSwitchRepo
        fun fenraZoRepo(): FenraZoRepo
        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
        fun placesService(): PlacesRepository
        fun evbeLorRepo(): EvbeLorRepo
        fun featureConfigBookingRepo(): CompositeFeatureConfigRepo
        fun reviewFlowListener(): ReviewFlowInteractor.Listener
        fun prideFenRepo(): WalletHistoryRepository
        fun geoRegionBookingRepo(): GeoRegionSwitchRepo
        fun updateGeoRegionRepo(): GeoRegionCallback
        fun mutableRefreshFenraZoRepo(): RefreshableBoolean
        fun getContactForPlace(): GetContactForPlace
        fun paymentConfigRepo(): WalletConfigProvider
        fun paymentVendorRepo(): PaymentVendorRepository
        fun paymentAvailabilityRepo(): WalletStateHolder
        fun paytmRepo(): DorreNoInteractor2
        fun markAppFlowStarted(): AppFlowStartedHandler
        fun markAppFlowEnded(): AppFlowEndedHandler
        fun walletPaymentLauncher(): WalletPaymentLauncher
        fun sendLanlaTix(): SendLanlaTixUseCase
        @Suppress("DEPRECATION")
        fun homeOrderRepoMP(): HomeOrderRepo
        fun restrictionUtils(): RestrictionFilter
        fun customerProfileRepo(): TaxDocumentRefresher
        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
        fun subscriptionInfoRepo(): RefreshableStore
        fun fetchGeoRegionResponseViaService(): ConfigRepository
        fun canRefreshGeoRegionInfo() : LocationMatcher
    }

    @Module
    abstract class ReviewFlowModule {

        @Module
        companion object ReviewFlowModuleCompanion {

            @JvmStatic
            @Provides
            fun presenter(): Presenter {
                return Presenter()
            }

            /**
             * The view and the interactor come from the builder's bound instances, and the
             * component is this one. The three child builders are created here with the component
             * as their dependency, so each router built gets its own set.
             */
            @JvmStatic
            @Provides
            fun router(
                view: FrameLayout,
                component: ReviewFlowComponent,
                interactor: ReviewFlowInteractor,
                stackFactory: StackFactory
            ): ReviewFlowRouter =ReviewFlowRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    stackFactory = stackFactory,
                    reviewDetailBuilder = ReviewDetailBuilder(component),
                    orderConfirmedBuilder = OrderConfirmedViewBuilder(component),
                    addStopBuilder = AddStopBuilder(component)
                )

            /**
             * ReviewDetailListenerImpl is an inner class, so callbacks from the review detail
             * screen run against the bound interactor.
             */
            @JvmStatic
            @Provides
            fun providesReviewDetailListener(interactor: ReviewFlowInteractor): ReviewDetailInteractor.ReviewDetailListener {
                return interactor.ReviewDetailListenerImpl()
            }
            /**
             * Every injection site in this component that asks for an ObservableScoper gets one
             * wrapping the same bound interactor.
             */
            @JvmStatic
            @Provides
            fun providesScopeProvider(interactor: ReviewFlowInteractor): ObservableScoper {
                return ObservableScoper(interactor)
            }
        }

    }

    interface RouterProvider {
        fun reviewFlowRouter(): ReviewFlowRouter
    }

    /**
     * attachToRoot is false, so the view is not added to the parent here. The layout's root must
     * be a FrameLayout, or the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout =
        inflater.inflate(LayoutIds.stack_transparent_view_with_elevation, parentViewGroup, false) as FrameLayout

    /**
     * Each call creates a new view, interactor and component, so two calls produce two independent
     * flows.
     */
    fun build(parentViewGroup: ViewGroup,reviewRequest: ReviewRequest): ReviewFlowRouter {
        val view = createView(parentViewGroup)
        // The interactor has to exist before the component because it is bound as an instance. Its
        // exception handler comes from the parent dependency.
        val interactor = ReviewFlowInteractor(dependency.coroutineExceptionHandler())
        return ReviewFlowComponents
            .builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .frameLayout(view)
            .reviewRequest(reviewRequest)
            .goodsData(reviewRequest.goodsData)
            .build()
            .reviewFlowRouter()
    }

}

/**
 * Scope annotation used on ReviewFlowComponent; because it is private, only this file can apply
 * it.
 */
@Scope
@Retention(AnnotationRetention.BINARY)
private annotation class InteractorScope
