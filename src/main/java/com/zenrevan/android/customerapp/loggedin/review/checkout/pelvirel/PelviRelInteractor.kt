package com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel

import addons.AddOnsSheetView
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import pelvirel.di.CalvaLioRouter
import `in`.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor as SharedPelviRelInteractor

/**
 * Android-side wrapper that binds the shared awareness-sheet interactor to its view and router.
 */
class PelviRelInteractor(interactorMP: SharedPelviRelInteractor) :
    BaseInteractorForAndroid<SharedPelviRelInteractor, AddOnsSheetView, CalvaLioRouter>(interactorMP)
