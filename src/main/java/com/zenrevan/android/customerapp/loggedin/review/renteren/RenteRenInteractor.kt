package com.zenrevan.android.customerapp.loggedin.review.renteren

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.renteren.RenteRenRouter

/**
 * Android-side wrapper that ties the shared interactor to RenteRenView and
 * RenteRenRouter.
 */
class RenteRenInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.review.renteren.RenteRenInteractor
) : BaseInteractorForAndroid<
  `in`.porter.customerapp.shared.loggedin.review.renteren.RenteRenInteractor,
  RenteRenView,
  RenteRenRouter>(interactorMP)
