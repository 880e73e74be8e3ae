/*
 * Wraps the shared ProfileInteractorMP for Android and, as ProfileParentComponent, lets child
 * flows wait until the profile details component has been attached through the router.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile

import app.mapping2.toNoValueActionableStep
import app.profile2.Presenter
import app.steps.Steps
import `in`.porter.customerapp.shared.loggedin.profile.ProfileInteractor as ProfileInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import profile.ProfileParentComponent
import profile.ProfileRouter
import profiledetails.ProfileDetailsComponent

class ProfileInteractor(
  interactorMP: ProfileInteractorMP
) : BaseInteractorForAndroid<ProfileInteractorMP, Presenter, ProfileRouter>(interactorMP), ProfileParentComponent {
  override fun awaitProfileDetails(): Steps<Steps.NoValue, ProfileDetailsComponent> {
    // firstOrError keeps only the first attach emission, so the step resolves once with that
    // ProfileDetailsComponent, or fails if the stream completes without emitting.
    return router.getProfileDetailsAttachedStream().firstOrError().toNoValueActionableStep()
  }
}
