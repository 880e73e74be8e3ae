/*
 * Builds the checkout screen by inflating its view and creating a Dagger component that binds the
 * view, the checkout params and the screen listener on top of a parent Dependency, then returns
 * the router. The module turns those bindings into the shared CheckoutInteractor through
 * CheckoutInteractorBuilder, into the router with one child builder per sub-screen, and into
 * listeners reached through that interactor. The component also implements each child's dependency
 * interface, so every child builder takes the component itself as its parent. After the graph is
 * built, the router is written onto the interactor that interactorMP() returns.
 */
package app.bill.items

import android.view.LayoutInflater
import android.view.ViewGroup
import app.booking.visibility.SpecialHandlingPrefs
import app.checkout5.CheckoutParams
import app.config.repo.AppConfigRepository
import app.customer.repo.CustomerRepository
import app.customerprofile.TaxDocumentRefresher
import app.deliverytime2.DeliveryTimeRepo
import app.di4.AppComponent
import app.eligibility.PorterAssistEligibility
import app.eligibility.ProofOfDeliveryEligibility
import app.appupdate.RemoteConfigRepository
import app.geo.region.GeoRegionSource
import app.billdetails.PorterGoldCallbacks as PorterGoldListener
import app.loggedin.usecases.SendLanlaTixUseCase
import app.payment.WalletConfigProvider
import app.payment.wallet.WalletPaymentLauncher
import app.payments.vendors.PaymentVendorRepository
import app.paytm5.DorreNoInteractor2
import app.prefs4.ReadWriteKeyedPrefs
import app.prefs4.ReadWritePrefs
import app.provider.ScreenStackFactory
import app.quotation.PriceDropVisibility
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.rewards.repo.PorterRewardRepo
import app.tripinfo2.TripInfoProceedListener
import accounthistory.AccountHistoryRepo
import analytics.AnalyticsEventPublisher
import analytics.deliverynote.DeliveryNoteAnalytics
import analytics2.AnalyticsTracker
import bookingdetails.BookingDetailsBuilder
import bottomsheet.di.LansaLioBuilder
import campaign2.RefreshableData
import checkout.driverassignmenttime.di.ZenriNixTimeBuilder
import cod.analytics.CodAnalyticsLogger
import cashondelivery.entercodamount.EnterCodAmountBuilder
import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import coupons4.CouponsBuilder
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import deliverytime.DeliveryTimeBuilder
import goods2.GoodsBuilder
import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor
import `in`.porter.customerapp.shared.review.checkout.CheckoutScreenListener
import pelvirel.di.PelviRelBuilder
import nudge6.NudgeWebConfig
import rentario.FenlaNiaTracker
import paymentmode2.PaymentModeBuilder
import app.lorderex.LordeRexBuilder
import telretro.TelreTroBuilder
import app.belvotec.di.BelvoTecV2Builder
import app.galdeto.GaldeToBuilder
import app.specialhandling3.SpecialHandlingPopupBuilder
import app.subscription4.SubscriptionBuilder
import app.subscription5.SubscriptionHelpInfoBuilder
import app.tripinfo.TripInfoBuilder
import kotlin.coroutines.CoroutineContext
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * The parent must implement Dependency, which build() hands to the component as its parent.
 */
class CheckoutBuilder(dependency: Dependency) : ViewBuilder<CheckoutView, CheckoutRouter, CheckoutBuilder.Dependency>(dependency) {
    /**
     * Inflates the checkout layout without attaching it to the parent; the cast throws
     * ClassCastException if the layout root is not a CheckoutView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CheckoutView =
        inflater.inflate(LayoutIds.rib_checkout, parentViewGroup, false) as CheckoutView

    /**
     * Each call creates a new component with its own params and listener, so each call yields a
     * separate router and interactor graph.
     */
    fun build(parentViewGroup: ViewGroup, params: CheckoutParams, listener: CheckoutScreenListener): CheckoutRouter {
        val view = createView(parentViewGroup)

        // The view, params and listener instances and the parent must all be set before build(),
        // or the Dagger-generated builder throws.
        val component = CheckoutComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        val router = component.checkoutRouter()
        // The router is obtained first and then stored on the interactor from interactorMP(), so
        // that interactor can reach the router once build returns.
        component.interactorMP().router = router

        return router
    }

    @Module
    abstract class CheckoutModule {
        @Module
        companion object CheckoutModuleImpl {

            /**
             * Each child builder gets this component as its parent dependency, so adding a child
             * here also needs its dependency interface on ComponentBuilder.
             */
            @Provides
            @JvmStatic
            fun router(
                component: ComponentBuilder,
                view: CheckoutView,
                interactor: com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): CheckoutRouter = CheckoutRouter(
                view, interactor, component, screenStackFactory, viewProvider,
                BookingDetailsBuilder(component),
                GaldeToBuilder(component),
                CouponsBuilder(component),
                SubscriptionBuilder(component),
                SubscriptionHelpInfoBuilder(component),
                GoodsBuilder(component),
                PaymentModeBuilder(component),
                TripInfoBuilder(component),
                LordeRexBuilder(component),
                BelvoTecV2Builder(component),
                EnterCodAmountBuilder(component),
                TelreTroBuilder(component),
                ZenriNixTimeBuilder(component),
                PelviRelBuilder(component),
                DeliveryTimeBuilder(component),
                WebViewBuilder(component),
                LansaLioBuilder(component),
                SpecialHandlingPopupBuilder(component)
            )

            /**
             * Delegates to CheckoutInteractorBuilder and passes the CheckoutView as the presenter;
             * the FenlaNiaTracker and SpecialHandlingPrefs come from the providers further down.
             */
            @Provides
            @JvmStatic
            fun providesCheckoutInteractorMP(
                coroutineContext: CoroutineContext,
                dependency: Dependency,
                params: CheckoutParams,
                listener: CheckoutScreenListener,
                view: CheckoutView,
                deliveryNoteUseCase: FenlaNiaTracker,
                specialHandlingUsecase: SpecialHandlingPrefs
            ): CheckoutInteractor = CheckoutInteractorBuilder.build(
                coroutineContext,
                dependency,
                view,
                params,
                listener,
                deliveryNoteUseCase,
                specialHandlingUsecase
            )

            /**
             * Any TripInfoProceedListener requested from this component is the ProceedListener
             * reached through the interactor's BottomSectionJobs and BookBtnTapHandler.
             */
            @Provides
            @JvmStatic
            fun providesTripInfoListener(
                interactor: com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor
            ): TripInfoProceedListener = interactor.interactorMP.BottomSectionJobs().BookBtnTapHandler().ProceedListener()

            /**
             * Gives the router a BaseViewProvider with the fixed screen name "checkout_screen" and
             * the analytics tracker.
             */
            @Provides
            @JvmStatic
            fun viewProvider(view: CheckoutView, analyticsManager: AnalyticsTracker): BaseViewProvider =
                CheckoutViewProvider("checkout_screen", analyticsManager)

            /**
             * Only forwards its constructor arguments to BaseViewProvider.
             */
            class CheckoutViewProvider(screenName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(screenName, analyticsManager)

            /**
             * PorterGoldCallbacks, imported as PorterGoldListener, is served by the
             * PorterGoldListenerImpl reached through the interactor's PorterGoldJobs.
             */
            @Provides
            @JvmStatic
            fun subscriptionListener(interactor: com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor): PorterGoldListener =
                interactor.interactorMP.PorterGoldJobs().PorterGoldListenerImpl()

            /**
             * Builds the tracker from the logged-in and root preference stores;
             * providesCheckoutInteractorMP receives it.
             */
            @Provides
            @JvmStatic
            fun deliveryNoteUseCase(loggedInPrefs: ReadWritePrefs, rootPrefs: ReadWriteKeyedPrefs): FenlaNiaTracker =
                FenlaNiaTracker(loggedInPrefs, rootPrefs)

            /**
             * The return type is inferred as CodAnalyticsLogger; the publisher is injected, while
             * the event recorder is read from the parent Dependency.
             */
            @Provides
            @JvmStatic
            fun cashOnDeliveryAnalytics(
                analyticsEventPublisher: AnalyticsEventPublisher,
                dependency: Dependency
            ) = CodAnalyticsLogger(analyticsEventPublisher, dependency.eventRecorder())

            /**
             * Unlike the cash-on-delivery logger, this takes both the publisher and the event
             * recorder from the parent Dependency.
             */
            @Provides
            @JvmStatic
            fun deliveryNoteAnalytics(
                dependency: Dependency
            ): DeliveryNoteAnalytics = DeliveryNoteAnalytics(
                dependency.analyticsEventPublisher(),
                dependency.eventRecorder(),
            )

            /**
             * Wraps the root keyed prefs, and providesCheckoutInteractorMP receives the result.
             */
            @Provides
            @JvmStatic
            fun providesSpecialHandlingRep(
                rootPrefs: ReadWriteKeyedPrefs
            ): SpecialHandlingPrefs = SpecialHandlingPrefs(rootPrefs)
        }
    }

    /**
     * These are the two accessors that build() relies on: the router, and the interactor that
     * receives it.
     */
    interface Component {
        fun checkoutRouter(): CheckoutRouter
        fun interactorMP(): CheckoutInteractor
    }

    /**
     * CheckoutModule supplies the screen-level bindings, and every provision method of Dependency,
     * including those inherited from AppComponent, also becomes a binding.
     */
    @dagger.Component(
        modules = [
            CheckoutModule::class
        ],
        dependencies = [
            Dependency::class
        ]
    )
    /**
     * Dagger must satisfy every method of each inherited child dependency interface from this
     * graph, or compilation fails.
     */
    interface ComponentBuilder :
        InteractorComponent<com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor>,
        Component,
        BookingDetailsBuilder.BookingDetailsDependency,
        GaldeToBuilder.Dependency,
        CouponsBuilder.CouponsParentComponent,
        SubscriptionBuilder.SubscriptionDependency,
        SubscriptionHelpInfoBuilder.Dependencies2,
        GoodsBuilder.GoodsParentComponent,
        PaymentModeBuilder.Dependencies2,
        TripInfoBuilder.TripInfoParentComponent,
        LordeRexBuilder.LordeRexDependency,
        BelvoTecV2Builder.BelvoTecV2Dependency,
        EnterCodAmountBuilder.EnterCodAmountDependency,
        TelreTroBuilder.TelreTroDependency,
        ZenriNixTimeBuilder.ZenriNixTimeDependency,
        PelviRelBuilder.CalvaLioDependency,
        DeliveryTimeBuilder.DeliveryTimeDependency,
        SpecialHandlingPopupBuilder.SpecialHandlingDependency,
        WebViewBuilder.WebViewDependency,
        LansaLioBuilder.ParentComponent {

        /**
         * view, params and listener are bound as instances, while parentComponent supplies the
         * component dependency.
         */
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: CheckoutView): Builder

            @BindsInstance
            fun params(params: CheckoutParams): Builder

            @BindsInstance
            fun listener(listener: CheckoutScreenListener): Builder

            fun parentComponent(dependency: Dependency): Builder
            fun build(): ComponentBuilder
        }
    }

    /**
     * The parent contract on top of AppComponent: some methods are read by
     * CheckoutInteractorBuilder, and all of them are bindings this component and its children can
     * draw on.
     */
    interface Dependency : AppComponent {
        /**
         * Serves as the CoroutineContext that Dagger injects into providesCheckoutInteractorMP;
         * CheckoutInteractorBuilder also reads it directly for the quotations repository.
         */
        fun coroutineContext(): CoroutineContext
        fun deliveryTimeRepo(): DeliveryTimeRepo
        fun canShowNetFareWithoutGST(): PriceDropVisibility
        fun porterRewardRepo(): PorterRewardRepo
        fun paymentVendorRepo(): PaymentVendorRepository
        fun remoteConfigRepo(): RemoteConfigRepository
        fun appConfigRepo(): AppConfigRepository
        fun customerRepo(): CustomerRepository
        fun isProofOfDeliveryFeatureEnabled(): ProofOfDeliveryEligibility
        fun accountHistoryRepo(): AccountHistoryRepo
        fun customerProfileRepo(): TaxDocumentRefresher

        fun sendLanlaTix(): SendLanlaTixUseCase
        fun walletPaymentLauncher(): WalletPaymentLauncher
        fun paytmRepo(): DorreNoInteractor2
        fun paymentConfigRepo(): WalletConfigProvider
        fun subscriptionHelpInfoRepo(): RefreshableData
        fun nudgeJsInterface(): NudgeWebConfig
        fun geoRegionRepo(): GeoRegionSource
        fun isPorterAssistEnabled(): PorterAssistEligibility
    }
}
