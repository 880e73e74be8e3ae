/*
 * Compose-variant profile interactor that wraps the shared ProfileInteractor and also acts as
 * ProfileParentComponent, so flow steps can wait until the router reports that profile details are
 * attached.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.composeBase

import `in`.porter.customerapp.shared.loggedin.profile.ProfileInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.mapping2.toNoValueActionableStep
import app.profile.view.ProfileRouter
import app.profile2.Presenter
import app.steps.Steps
import profile.ProfileParentComponent
import profiledetails.ProfileDetailsComponent

class ProfileInteractorCompose(
  interactorMP: ProfileInteractor
) : BaseInteractorForAndroid<ProfileInteractor, Presenter, ProfileRouter>(interactorMP),
    ProfileParentComponent {

  /**
   * Takes only the first ProfileDetailsComponent from the router's attached stream; firstOrError
   * signals an error if the stream completes without emitting, and the result becomes a step that
   * needs no input value.
   */
  override fun awaitProfileDetails(): Steps<Steps.NoValue, ProfileDetailsComponent> = router
      .profileDetailsAttachedStream.firstOrError()
      .toNoValueActionableStep()
}
