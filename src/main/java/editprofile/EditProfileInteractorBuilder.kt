/*
 * Builds the shared edit profile interactor by taking each collaborator from the dependency graph
 * and passing it to EditProfileInteractorFactory, with the view acting as presenter. The event
 * publisher and the event recorder are combined into one EditProfileAnalytics object, which is
 * built anew on each call.
 */
package editprofile

import `in`.porter.customerapp.shared.loggedin.profile.editProfile.EditProfileInteractor
import app.editprofile.wiring.EditProfileAnalytics
import app.editprofile.wiring.EditProfileInteractorFactory
import app.editprofile.wiring.EditProfileParams
import app.editprofile.wiring.GstDetailsCallbacks
import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileView
import editprofile.EditProfileBuilder.EditProfileDependency

object EditProfileInteractorBuilder {
  fun build(
    view: EditProfileView,
    dependency: EditProfileDependency,
    params: EditProfileParams,
    listener: GstDetailsCallbacks
  ): EditProfileInteractor {
    // Each call creates a fresh factory and a fresh interactor; nothing here is cached.
    return EditProfileInteractorFactory().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      presenter = view,
      listener = listener,
      uiUtility = dependency.uiUtilityMP(),
      params = params,
      appLanguageRepo = dependency.appLanguageRepo(),
      countryRepo = dependency.countryRepo(),
      remoteConfigRepo = dependency.remoteConfigRepo(),
      analytics = EditProfileAnalytics(
        analyticsEventsPublisher = dependency.analyticsEventPublisher(),
        eventRecorder = dependency.eventRecorder(),
      ),
      getExponentialThrottleConfig = dependency.getExponentialThrottleConfig()
    )
  }
}
