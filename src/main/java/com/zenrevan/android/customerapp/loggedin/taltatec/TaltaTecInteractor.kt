package com.zenrevan.android.customerapp.loggedin.taltatec

import cytetro.TaltaTecPresenter as TaltaTecViewInterface
import quavito.TaltaTecRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Interactor for the growth card.
 *
 */
class TaltaTecInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.taltatec.TaltaTecInteractor,
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.taltatec.TaltaTecInteractor,
  TaltaTecViewInterface, TaltaTecRouter>(interactorMP)
