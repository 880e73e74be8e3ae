package com.zenrevan.android.customerapp.root.brivozo.composeBase

import app.languageselection.BrivoZoRouter
import app.language7.LanguageSelectionViewModel
import `in`.porter.customerapp.shared.root.brivozo.BrivoZoInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android-side wrapper that binds the shared interactor to LanguageSelectionViewModel and
 * BrivoZoRouter. It adds no behaviour of its own.
 */
class BrivoZoInteractorCompose(interactorMP: BrivoZoInteractor) :
    BaseInteractorForAndroid<BrivoZoInteractor, LanguageSelectionViewModel, BrivoZoRouter>(
        interactorMP
    )
