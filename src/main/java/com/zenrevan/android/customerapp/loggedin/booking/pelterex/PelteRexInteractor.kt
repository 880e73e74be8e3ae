/*
 * Android-side interactor that wraps the shared PelteRexInteractor and binds it, through
 * BaseInteractorForAndroid, to a BottomSheetPresenter view and a PelteRexRouter; it adds no
 * behavior of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex

import app.pelterex.PelteRexRouter
import app.bottomsheet3.BottomSheetPresenter
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor as PelteRexInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class PelteRexInteractor(
  interactorMP: PelteRexInteractorMP,
) : BaseInteractorForAndroid<PelteRexInteractorMP, BottomSheetPresenter, PelteRexRouter>(
    interactorMP,
  )
