package com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.loader.vas.LoaderVasContract
import app.galdeto.GaldeToRouter

/**
 * Binds the shared interactor to the LoaderVasContract view and GaldeToRouter, and adds no
 * behaviour of its own.
 */
class GaldeToInteractor(
    interactorMP: `in`.porter.customerapp.shared.review.checkout.galdeto.GaldeToInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.review.checkout.galdeto.GaldeToInteractor, LoaderVasContract, GaldeToRouter>(interactorMP) {}
