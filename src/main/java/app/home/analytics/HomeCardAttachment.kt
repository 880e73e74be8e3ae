package app.home.analytics

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import app.booking.presenter.BookingPresenterListener
import app.booking.presenter.HomeErrorContainerParams
import app.cards.CardTapListener
import app.cards.VelviFenParams
import app.belnetra.OblaNoContainerParams
import app.belnetra.OblaNoListener
import app.offers.OfferDetailsListener
import app.offers.OffersParams
import ixdavo.IxdaVoParams
import ixdavo.ServiceRequestListener
import subscription.model.BannerInfo

/**
 * Attach calls pair with the matching detach by name.
 */
interface HomeCardAttachment {
    suspend fun attachCalnoTor(errorActions: CalnoTorActions, errorParams: CalnoTorParams)

    suspend fun attachHomeErrorContainer(params: HomeErrorContainerParams, listener: BookingPresenterListener)

    suspend fun attachOblaNoContainer(params: OblaNoContainerParams, listener: OblaNoListener)

    suspend fun attachOffersCard(params: OffersParams, listener: OfferDetailsListener)

    suspend fun attachIxdaVo(params: IxdaVoParams, listener: ServiceRequestListener)

    suspend fun attachVelviFen(params: VelviFenParams, listener: CardTapListener)

    /**
     * Takes only the banner data; unlike the other attach methods, it has no listener.
     */
    suspend fun attachSubscriptionCard(bannerInfo: BannerInfo)

    suspend fun detachCalnoTor()

    suspend fun detachOblaNoContainer()

    suspend fun detachOffersCard()

    suspend fun detachVelviFen()

    suspend fun detachSubscriptionCard()
}
