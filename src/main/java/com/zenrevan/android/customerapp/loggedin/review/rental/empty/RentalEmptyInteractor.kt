/*
 * Wraps the shared RentalEmptyInteractor in BaseInteractorForAndroid, typed with LocationEvents as
 * its view contract and RentalEmptyRouter as its router, and adds no logic.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.empty

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.location9.LocationEvents
import app.review.rental.RentalEmptyRouter

class RentalEmptyInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.review.rental.empty.RentalEmptyInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.review.rental.empty.RentalEmptyInteractor, LocationEvents, RentalEmptyRouter>(interactorMP)
