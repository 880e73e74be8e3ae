/*
 * Adapts the shared offers business logic to Android through BaseInteractorForAndroid, with
 * OfferCarouselView as the view contract and OffersRouter as the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.offers

import offer.carousel.OfferCarouselView
import `in`.porter.customerapp.shared.loggedin.booking.offers.OffersInteractor as OffersBusinessLogic
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import offers.OffersRouter

class OffersInteractor(interactorMP: OffersBusinessLogic) :
	BaseInteractorForAndroid<OffersBusinessLogic, OfferCarouselView, OffersRouter>(interactorMP)
