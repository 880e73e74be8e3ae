/*
 * Attaches and detaches the child units of the home screen inside containers of the home layout,
 * as the HomeCardAttachment calls made by the interactor request. Each container comes from
 * incHomeV3 or incHomeV2, picked by a flag read once at construction, so attach and detach of one
 * child always use the same container. Routers of children that can be detached are kept in
 * nullable fields, which are set when the child is built and cleared on detach. Every method
 * suspends until the underlying Rx attach or detach completes.
 */
package home

import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.config.repo.AppConfigRepository
import app.home.analytics.HomeCardAttachment
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.HomeBinding
import app.oblano.OblaNoContainerBuilder
import app.oblano.OblaNoContainerRouter
import app.homeerror.HomeErrorContainerBuilder
import app.ixdavo.IxdaVoBuilder
import core.base.BaseRouter
import calnotor.CalnoTorBuilder
import calnotor.CalnoTorRouter
import offers.OffersRouter
import offers.OffersRouterBuilder
import velvifen.VelviFenBuilder
import velvifen.VelviFenRouter
import subscriptioncard.SubscriptionCardBuilder
import subscriptioncard.SubscriptionCardRouter
import subscription.model.BannerInfo
import kotlinx.coroutines.rx2.await
import com.zenrevan.android.customerapp.loggedin.booking.home.HomeInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.HomeView
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import app.offers.OffersParams
import app.offers.OfferDetailsListener
import ixdavo.ServiceRequestListener
import ixdavo.IxdaVoParams
import app.cards.VelviFenParams
import app.cards.CardTapListener
import app.booking.presenter.BookingPresenterListener
import app.booking.presenter.HomeErrorContainerParams
import app.belnetra.OblaNoListener
import app.belnetra.OblaNoContainerParams

@StabilityInferred(parameters = 0)
class HomeRouter(
    val binding:HomeBinding,
    interactor: HomeInteractor,
    component: HomeBuilder.HomeComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    private val ixdaVoBuilder : IxdaVoBuilder,
    private val velviFenBuilder : VelviFenBuilder,
    private val subscriptionCardBuilder: SubscriptionCardBuilder,
    private val offersBuilder : OffersRouterBuilder,
    private val homeErrorContainerBuilder : HomeErrorContainerBuilder,
    private val oblaNoContainerBuilder : OblaNoContainerBuilder,
    private val calnoTorBuilder: CalnoTorBuilder,
    appConfigRepo: AppConfigRepository
) : BaseRouter<HomeView, HomeInteractor, HomeBuilder.HomeComponent>(binding.root,interactor,component),HomeCardAttachment{

    /**
     * Non-null only while the matching child is attached; each detach method reads its field to
     * find the router and does nothing when it is null.
     */
    private var calnoTorRouter:CalnoTorRouter?=null
    private var subscriptionCardRouter: SubscriptionCardRouter?=null
    private var velviFenRouter: VelviFenRouter?=null
    private var offersRouter: OffersRouter?=null
    private var oblaNoRouter:  OblaNoContainerRouter?=null

    /**
     * The screen wraps this router with the view provider built in HomeModule.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)
    /**
     * Read once from lastValue; later config changes do not move children. For example, when
     * showHome3Point0 is true, attachOffersCard and detachOffersCard both use
     * incHomeV3.offersContainer.
     */
    val isHome3Point0Enabled: Boolean = appConfigRepo.lastValue.showHome3Point0



    override suspend fun attachCalnoTor(actions: CalnoTorActions, params: CalnoTorParams) {
        // A second call while a CalnoTor child is attached does nothing, so at most one is
        // attached at a time.
        if(calnoTorRouter==null){
            val container: FrameLayout = if(isHome3Point0Enabled){
                binding.incHomeV3.unserviceableErrorContainer
            }
            else binding.incHomeV2.unserviceableErrorContainer
            // The field is set inside the supplier, so it is non-null only once the child router
            // has actually been built; ignoreElement drops the router and await suspends until
            // attachment finishes, rethrowing any error.
            attachChild(parentView = container,
                routerSupplier = { parentView ->
                    calnoTorBuilder.build(parentView, params, actions)
                        .also { router -> calnoTorRouter = router }
                })
                .ignoreElement().await()
        }

    }

    override suspend fun attachHomeErrorContainer(
        params: HomeErrorContainerParams,
        homeListener: BookingPresenterListener
    ) {
        val container: FrameLayout = if(isHome3Point0Enabled){
            binding.incHomeV3.errorContainer
        } else {
            binding.incHomeV2.errorContainer
        }
        // The router is not kept, so this child has no matching detach method here.
        attachChild(container) { parentView -> homeErrorContainerBuilder.build(parentView, params, homeListener) }.ignoreElement().await()
    }

    override suspend fun attachOblaNoContainer(
        params: OblaNoContainerParams,
        listener: OblaNoListener
    ) {
        // Same single-attachment guard as attachCalnoTor.
        if (oblaNoRouter == null) {
            val container: FrameLayout = if(isHome3Point0Enabled){
                binding.incHomeV3.nudgeContainer
            } else {
                binding.incHomeV2.nudgeContainer
            }
            attachChild(
                parentView = container,
                routerSupplier = { parentView ->
                    oblaNoContainerBuilder.build(parentView, params, listener)
                        .also { router -> oblaNoRouter = router }
                }
            ).ignoreElement().await()
        }
    }

    override suspend fun attachOffersCard(
        params: OffersParams,
        listener: OfferDetailsListener
    ) {
        val container: FrameLayout = if (isHome3Point0Enabled) {
            binding.incHomeV3.offersContainer
        } else {
            binding.incHomeV2.offersContainer
        }
        // Unlike attachCalnoTor there is no null check: each call attaches another child, and
        // offersRouter keeps only the latest router.
        attachChild(
            container
        ) { parentView ->
            offersBuilder.build(parentView, params, listener).also { router -> offersRouter = router }
        }.ignoreElement().await()

    }

    override suspend fun attachIxdaVo(
        params: IxdaVoParams,
        listener: ServiceRequestListener
    ) {
        val container: FrameLayout = if (isHome3Point0Enabled) {
            binding.incHomeV3.ixdaVoContainer
        } else {
            binding.incHomeV2.ixdaVoContainer
        }
        // The IxdaVo router is not stored, so this class offers no detach for it.
        attachChild(
            container
        ) { parentView ->
            ixdaVoBuilder.build(parentView, params, listener)
        }.ignoreElement().await()
    }

    override suspend fun attachVelviFen(
        params: VelviFenParams,
        listener: CardTapListener
    ) {
        val container: FrameLayout = if (isHome3Point0Enabled) {
            binding.incHomeV3.promotionsContainer
        } else {
            binding.incHomeV2.promotionsContainer
        }
        // No guard here either; velviFenRouter always points to the most recently built router.
        attachChild(
            container
        ) { parentView ->
            velviFenBuilder.build(parentView, params, listener).also { router -> velviFenRouter = router }
        }.ignoreElement().await()
    }

    override suspend fun attachSubscriptionCard(bannerInfo: BannerInfo) {
        val container: FrameLayout = if (isHome3Point0Enabled) {
            binding.incHomeV3.porterRaldaVel
        } else {
            binding.incHomeV2.porterRaldaVel
        }
        // No guard; subscriptionCardRouter holds the router from the last call.
        attachChild(
            container
        ) { parentView ->
            subscriptionCardBuilder.build(parentView, bannerInfo).also { router -> subscriptionCardRouter = router }
        }.ignoreElement().await()
    }

    override suspend fun detachCalnoTor() {
        // When no CalnoTor child is attached, the call returns at once without touching the
        // layout.
        calnoTorRouter?.let {router->
            val container: FrameLayout = if(isHome3Point0Enabled){
                binding.incHomeV3.unserviceableErrorContainer
            }
            else binding.incHomeV2.unserviceableErrorContainer
            // also runs before await, so the field is cleared as soon as detachment starts; even
            // if await throws or the coroutine is cancelled, a later attachCalnoTor sees null and
            // can attach again.
            detachChild(container, router).also { calnoTorRouter = null }.await()
        }
    }


    override suspend fun detachOblaNoContainer() {
        oblaNoRouter?.let {
            val container = if (isHome3Point0Enabled) {
                binding.incHomeV3.nudgeContainer
            } else {
                binding.incHomeV2.nudgeContainer
            }
            // Cleared before awaiting, in the same order as detachCalnoTor.
            detachChild(container, it).also { oblaNoRouter = null }.await()
        }
    }

    override suspend fun detachOffersCard() {
        offersRouter?.let { router ->
            val container: FrameLayout = if (isHome3Point0Enabled) {
                binding.incHomeV3.offersContainer
            } else {
                binding.incHomeV2.offersContainer
            }
            // Cleared before awaiting, in the same order as detachCalnoTor.
            detachChild(container, router).also { offersRouter = null }.await()
        }
    }

    override suspend fun detachVelviFen() {
        velviFenRouter?.let { router ->
            val container: FrameLayout = if (isHome3Point0Enabled) {
                binding.incHomeV3.promotionsContainer
            } else {
                binding.incHomeV2.promotionsContainer
            }
            // Cleared before awaiting, in the same order as detachCalnoTor.
            detachChild(container, router).also { velviFenRouter = null }.await()
        }
    }

    override suspend fun detachSubscriptionCard() {
        subscriptionCardRouter?.let { router ->
            val container: FrameLayout = if (isHome3Point0Enabled) {
                binding.incHomeV3.porterRaldaVel
            } else {
                binding.incHomeV2.porterRaldaVel
            }
            // Cleared before awaiting, in the same order as detachCalnoTor.
            detachChild(container, router).also { subscriptionCardRouter = null }.await()
        }
    }
}
