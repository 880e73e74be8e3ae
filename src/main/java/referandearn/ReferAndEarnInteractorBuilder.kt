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

  /**
   * The launcher, WhatsApp sharing and clipboard all use dependency.activity(), while the
   * installation check uses dependency.context(). Analytics goes two ways: eventRecorder wraps
   * analyticsManager in an AnalyticsAdapter, and recorder is the dependency's own eventRecorder.
   * HTTP calls go through the gateway client.
   */
  fun build(
    view: ReferAndEarnView,
    dependency: ReferAndEarnBuilder.ReferAndEarnDependency,
    params: ReferAndEarnParams,
    listener: WebViewBackListener
  ): ReferAndEarnInteractor = ReferAndEarnInteractorFactory()
    .build(
      interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      viewImpl = view,
      webViewBackListener = listener,
      httpClientAdapter = dependency.gatewayHttpClientProvider(),
      eventRecorder = AnalyticsAdapter(dependency.analyticsManager()),
      recorder = dependency.eventRecorder(),
      launcher = ActivityLauncher(dependency.activity()),
      shareOnWhatsAppUseCase = ShareOnWhatsAppUseCase(WhatsAppShareFactory.create(dependency.activity())),
      checkInstallationUseCase = InstallationCheckUseCase(InstallationCheckerFactory.create(dependency.context())),
      params = params,
      clipboardWriter = ClipboardWriterFactory.create(dependency.activity()),
      uiUtilityMP = dependency.uiUtilityMP(),
      languageRepo = dependency.appLanguageRepo()
    )
}
