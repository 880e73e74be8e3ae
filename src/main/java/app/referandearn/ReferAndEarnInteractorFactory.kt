/*
 * Turns the refer-and-earn parent component into the arguments of the shared interactor builder.
 * Platform pieces are wrapped as they are passed. The analytics manager goes into
 * AnalyticsAdapter. The activity goes into an ActivityLauncher, a WhatsApp share client and a
 * clipboard writer. The context goes into an installation checker. Each call creates all of these
 * wrappers anew, and nothing is cached.
 */
package app.referandearn

import analytics2.AnalyticsAdapter
import app.install.InstallationCheckUseCase
import app.install.InstallationCheckerFactory
import launcher.ActivityLauncher
import app.referral2.ReferAndEarnInteractorFactory as ReferAndEarnInteractorBuilder
import app.referral2.ReferAndEarnParams
import app.referral2.WebViewBackListener
import app.share.whatsapp.WhatsAppShareFactory
import app.share2.ShareOnWhatsAppUseCase
import auth2.ClipboardWriterFactory
import `in`.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor

object ReferAndEarnInteractorFactory {
    fun build(
        view: ReferAndEarnViewCompose,
        dependency: ReferAndEarnBuilder.ReferAndEarnParentComponent,
        params: ReferAndEarnParams,
        listener: WebViewBackListener
    ): ReferAndEarnInteractor {
        // A fresh builder per call; the activity accessor is called once for each of the launcher,
        // the WhatsApp client and the clipboard writer.
        return ReferAndEarnInteractorBuilder().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            httpClientProvider = dependency.gatewayHttpClientProvider(),
            presenter = view,
            listener = listener,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            eventRecorder = dependency.eventRecorder(),
            shareProvider = ActivityLauncher(dependency.activity()),
            shareOnWhatsApp = ShareOnWhatsAppUseCase(
                shareOnWhatsAppClient = WhatsAppShareFactory.create(
                    activity = dependency.activity()
                )
            ),
            isApplicationInstalled = InstallationCheckUseCase(
                InstallationCheckerFactory.create(
                    dependency.context()
                )
            ),
            params = params,
            copyTextToClipboard = ClipboardWriterFactory.create(dependency.activity()),
            uiUtility = dependency.uiUtilityMP(),
            appLanguageRepo = dependency.appLanguageRepo()
        )
    }
}
