/*
 * Assembles the shared CheckoutInteractor through CheckoutInteractorFactory for the checkout
 * module's provider. Most arguments come straight from the parent Dependency. Quotation,
 * reward-coin and network-address services are built here on its HTTP client providers and
 * context. The two alert dialogs hold the activity only through WeakReferences.
 */
package app.bill.items

import app.booking.strings.CheckoutEvents
import app.booking.visibility.SpecialHandlingPrefs
import app.checkout5.CheckoutInteractorFactory
import app.checkout5.CheckoutParams
import app.coupon4.CouponAppliedAlert
import app.welnerio.FareUpdatedAlertDialog
import campaign2.CachedSubscriptionRepo
import network4.DeviceNetworkIPAddressImpl
import rentario.FenlaNiaTracker
import quotation.QuotationService
import quotation.repo.QuotationsRepoImpl
import rewards.RewardCoinsRepositoryImpl
import subscription.model.BannerInfo
import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor
import `in`.porter.customerapp.shared.review.checkout.CheckoutScreenListener
import kotlin.coroutines.CoroutineContext
import java.lang.ref.WeakReference

/**
 * The object holds no state, and each call builds fresh repositories, dialogs and a new factory.
 */
object CheckoutInteractorBuilder {
    /**
     * presenter is the CheckoutView passed in by the module; coroutineContext is used only for the
     * cached subscription repo, while quotations use dependency.coroutineContext().
     */
    fun build(coroutineContext: CoroutineContext,
              dependency: CheckoutBuilder.Dependency,
              presenter: CheckoutEvents,
              params: CheckoutParams,
              listener: CheckoutScreenListener,
              deliveryNoteUseCase: FenlaNiaTracker,
              specialHandlingUsecase: SpecialHandlingPrefs
    ): CheckoutInteractor {

        val checkoutInteractorFactory = CheckoutInteractorFactory()

        // The WeakReferences let the alerts reach the activity without keeping it alive after it
        // is destroyed. Reward coins share the gateway client provider with the factory, while
        // quotations use the OMS provider.
        return checkoutInteractorFactory.build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = presenter,
            analyticsEventsPublisher = dependency.analyticsEventPublisher(),
            listener = listener,
            params = params,
            couponAppliedAlert = CouponAppliedAlert.newInstance(WeakReference(dependency.activity())),
            gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
            campaignRepository = params.subscriptionRepo.let { subscriptionRepo ->
                (subscriptionRepo.lastValue as? BannerInfo)?.let {
                    // This is reached only when the repo's lastValue is a BannerInfo. For example,
                    // a null lastValue makes the as? cast yield null, so campaignRepository is
                    // null and no cached repo is created.
                    CachedSubscriptionRepo(coroutineContext, it, subscriptionRepo)
                }
            },
            quotationsRepo = QuotationsRepoImpl(
                coroutineContext = dependency.coroutineContext(),
                quotationsService = QuotationService(dependency.omsHttpClientProvider())
            ),
            telteTiaAlert = FareUpdatedAlertDialog(WeakReference(dependency.activity())),
            showExceptionMessage = dependency.showExceptionMessage(),
            uiUtility = dependency.uiUtilityMP(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            deliveryNoteUseCase = deliveryNoteUseCase,
            rewardCoinsService = RewardCoinsRepositoryImpl(
                httpClientProvider = dependency.gatewayHttpClientProvider()
            ),
            porterRewardRepo = dependency.porterRewardRepo(),
            eventRecorder = dependency.eventRecorder(),
            prefs = dependency.loggedInPrefs(),
            getExponentialThrottleConfig = dependency.exponentialThrottleConfig,
            isProofOfDeliveryFeatureEnabled = dependency.isProofOfDeliveryFeatureEnabled(),
            appConfigRepo = dependency.appConfigRepo(),
            deliveryTimeRepo = dependency.deliveryTimeRepo(),
            customerRepo = dependency.customerRepo(),
            deviceNetworkIPAddress = DeviceNetworkIPAddressImpl(dependency.context()),
            cmsDocRepo = dependency.cmsDocRepo(),
            appStringsRepo = dependency.appStringsRepo(),
            appLifeCycleEventStream = dependency.appLifeCycleEventStream(),
            specialHandlingUsecase = specialHandlingUsecase,
            isPorterAssistEnabled = dependency.isPorterAssistEnabled(),
            adjustEventTracker = dependency.adjustEventTracker(),
            porterAlvotiaEventManager = dependency.proterAlvotiaEventManager(),
            customerProfileRepo = dependency.customerProfileRepo(),
            canShowNetFareWithoutGST = dependency.canShowNetFareWithoutGST()
        )
    }
}
