/*
 * Creates the shared refer-and-earn interactor from ReferAndEarnInteractorFactory, using the view
 * as presenter and the caller's params and back listener. The other collaborators come from the
 * parent dependency, several wrapped first. Analytics goes through AnalyticsAdapter and sharing
 * through ActivityLauncher. WhatsApp sharing and clipboard writing use factories bound to the
 * activity, and install checks use InstallationCheckUseCase built on the dependency's context.
 */
package referandearn

import analytics2.AnalyticsAdapter
import app.install.InstallationCheckUseCase
import app.install.InstallationCheckerFactory
import app.referral2.ReferAndEarnInteractorFactory
import app.referral2.ReferAndEarnParams
import app.referral2.WebViewBackListener
import app.share.whatsapp.WhatsAppShareFactory
import app.share2.ShareOnWhatsAppUseCase
import auth2.ClipboardWriterFactory
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnView
import launcher.ActivityLauncher
import `in`.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor

object ReferAndEarnInteractorBuilder {

  fun build(
    view: ReferAndEarnView,
    dependency: ReferAndEarnBuilder.ReferAndEarnDependency,
    params: ReferAndEarnParams,
    listener: WebViewBackListener
  ): ReferAndEarnInteractor = ReferAndEarnInteractorFactory()
    .build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      presenter = view,
      listener = listener,
      httpClientProvider = dependency.gatewayHttpClientProvider(),
      analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
      eventRecorder = dependency.eventRecorder(),
      shareProvider = ActivityLauncher(dependency.activity()),
      shareOnWhatsApp = ShareOnWhatsAppUseCase(WhatsAppShareFactory.create(dependency.activity())),
      isApplicationInstalled = InstallationCheckUseCase(InstallationCheckerFactory.create(dependency.context())),
      params = params,
      copyTextToClipboard = ClipboardWriterFactory.create(dependency.activity()),
      uiUtility = dependency.uiUtilityMP(),
      appLanguageRepo = dependency.appLanguageRepo()
    )
}
