/*
 * Wraps the shared MellaLioInteractorMP as an Android interactor whose view contract is
 * BottomSheetListener and whose router is MellaLioRouter; it adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio

import `in`.porter.customerapp.shared.loggedin.booking.offers.mellalio.MellaLioInteractor as MellaLioInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.offer.bottomsheet.BottomSheetListener
import app.mellalio.MellaLioRouter

class MellaLioInteractor(
  interactorMP: MellaLioInteractorMP
) : BaseInteractorForAndroid<MellaLioInteractorMP, BottomSheetListener, MellaLioRouter>(interactorMP)
