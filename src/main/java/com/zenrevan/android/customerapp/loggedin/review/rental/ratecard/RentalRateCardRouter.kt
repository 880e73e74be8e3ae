/*
 * Hands the rental rate card's view, interactor and component to the base router, and during
 * construction creates a modal router from the injected factory and view provider, exposed as
 * modal.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard

import core.base.BaseRouter
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider

class RentalRateCardRouter(
    view: RentalRateCardView,
    interactor: RentalRateCardInteractor,
    component: RentalRateCardBuilder.RentalRateCardComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<RentalRateCardView, RentalRateCardInteractor, RentalRateCardBuilder.RentalRateCardComponent>(
    view,
    interactor,
    component
) {

    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
