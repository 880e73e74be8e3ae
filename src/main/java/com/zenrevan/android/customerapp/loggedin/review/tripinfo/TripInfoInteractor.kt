/*
 * Wraps the shared multiplatform trip-info interactor in BaseInteractorForAndroid, typed to
 * TripInfoView2 and TripInfoRouter, adding no logic of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.tripinfo

import `in`.porter.customerapp.shared.loggedin.review.tripinfo.TripInfoInteractor as TripInfoInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.tripinfo.TripInfoRouter
import tripinfo2.TripInfoView2

class TripInfoInteractor(
    interactorMP: TripInfoInteractorMP
) :
    BaseInteractorForAndroid<TripInfoInteractorMP, TripInfoView2, TripInfoRouter>(interactorMP)
