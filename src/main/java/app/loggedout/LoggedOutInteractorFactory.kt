package app.loggedout

import app.animation.state.TncDocsUseCase
import app.config.repo.AppConfigRepository
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.MutableLocaleSettings
import app.language5.GetSupportedLanguages
import appstrings.repo.AppStringRepo
import cms.CmsDocRepository
import network4.DeviceNetworkInfo
import `in`.porter.customerapp.shared.loggedout.LoggedOutInteractor

/**
 * Builds the shared logged-out interactor; the terms documents come from the CMS repo over the
 * app config.
 */
object LoggedOutInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: LoginListener,
        params: LoggedOutParams,
        mutableAppLanguageRepo: MutableLocaleSettings,
        getSupportedLanguages: GetSupportedLanguages,
        appConfigRepo: AppConfigRepository,
        deviceNetworkIPAddress: DeviceNetworkInfo,
        cmsDocRepo: CmsDocRepository,
        appStringsRepo: AppStringRepo,
    ): LoggedOutInteractor = LoggedOutInteractor(
        coroutineExceptionHandler,
        listener,
        params,
        mutableAppLanguageRepo,
        getSupportedLanguages,
        appConfigRepo,
        deviceNetworkIPAddress,
        TncDocsUseCase(cmsDocRepo, appConfigRepo),
        appStringsRepo,
    )
}
