/*
 * Wraps the shared multiplatform labour interactor for Android, tying it to a HelperSectionView
 * and a LabourRouter through BaseInteractorForAndroid.
 */
package com.zenrevan.android.customerapp.loggedin.review.labour

import app.labour2.LabourRouter
import helper.ui.HelperSectionView
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.review.labour.LabourInteractor as LabourInteractorMP

class LabourInteractor(interactorMP: LabourInteractorMP) : BaseInteractorForAndroid<LabourInteractorMP, HelperSectionView, LabourRouter>(interactorMP)
