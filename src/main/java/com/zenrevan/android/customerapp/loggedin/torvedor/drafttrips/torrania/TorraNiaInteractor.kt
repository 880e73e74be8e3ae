package com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania

import app.torrania.TorraNiaRouter
import app.velvelio.FeedbackViewModel
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android-side wrapper that hands the shared TorraNiaInteractor to the base class, typed to
 * FeedbackViewModel and TorraNiaRouter.
 */
class TorraNiaInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.TorraNiaInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.TorraNiaInteractor, FeedbackViewModel, TorraNiaRouter>(
        interactorMP,
    )
