/*
 * Adapts the shared multiplatform TelreTro interactor for Android by passing it to
 * BaseInteractorForAndroid, typed with TelreTroScreen and TelreTroRouter; it adds no behavior of
 * its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro

import review.codamount.TelreTroScreen
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import telretro.TelreTroRouter
import `in`.porter.customerapp.shared.loggedin.review.cashondelivery.telretro.TelreTroInteractor as TelreTroInteractorMP

class TelreTroInteractor(interactorMP: TelreTroInteractorMP) :
    BaseInteractorForAndroid<TelreTroInteractorMP, TelreTroScreen, TelreTroRouter>(interactorMP) {

}
