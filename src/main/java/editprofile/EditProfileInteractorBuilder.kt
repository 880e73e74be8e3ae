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
    // A new factory is used per build, and every collaborator comes from the dependency. Analytics
    // pair the event publisher with the event recorder.
    return EditProfileInteractorFactory().build(
      interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      view = view,
      callbacks = listener,
      uiUtilityMapper = dependency.uiUtilityMP(),
      params = params,
      appLanguageRepository = dependency.appLanguageRepo(),
      countryRepo = dependency.countryRepo(),
      remoteConfigRepository = dependency.remoteConfigRepo(),
      analytics = EditProfileAnalytics(
        analyticsEventPublisher = dependency.analyticsEventPublisher(),
        eventRecorder = dependency.eventRecorder(),
      ),
      exponentialThrottleConfig = dependency.getExponentialThrottleConfig()
    )
  }
}
