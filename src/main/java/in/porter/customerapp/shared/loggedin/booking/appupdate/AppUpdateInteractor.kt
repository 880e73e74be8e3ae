/*
 * Drives the app-update prompt. Once active, it listens for the presenter's update-now and
 * update-later taps. An update-now tap logs analytics, clears the saved remote config details,
 * then passes the soft-update flag and link from the params to updateApp. An update-later tap logs
 * analytics and notifies the listener. The base interactor gets the reducer, mapper and language
 * flow to manage state and view models.
 */
package `in`.porter.customerapp.shared.loggedin.booking.appupdate

import app.flux.InteractorCoroutineExceptionHandler

import appupdatedomain.AppUpdateAnalytics
import appupdatedomain.AppUpdateListener
import appupdatedomain.AppUpdateParams
import appupdatedomain.UpdateApp

import appupdatestate.AppUpdateReducer
import appupdatestate.AppUpdateState

import appupdateui.AppUpdateContract
import appupdateui.AppUpdateVmMapper
import appupdateui.AppUpdateViewModel

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor

import landania.ViewModelDispatchers as CoroutineDispatchers

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import app.language4.LocaleSettings as AppLanguageRepo
import appprefs.AppPrefs
import appprefs.PrefsKey

internal class AppUpdateInteractor(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: AppUpdateReducer,
    vmMapper: AppUpdateVmMapper,
    appLanguageRepo: AppLanguageRepo,
    private val params: AppUpdateParams,
    private val presenter: AppUpdateContract,
    private val listener: AppUpdateListener,
    private val analytics: AppUpdateAnalytics,
    private val updateApp: UpdateApp,
    private val prefs: AppPrefs
) : BaseStateVMInteractor<AppUpdateParams, AppUpdateState, AppUpdateViewModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    appLanguageFlow = appLanguageRepo.values,
    presenter = presenter,
    initialParams = params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector runs in its own coroutine because collect suspends while its flow is
        // live; collecting both in one coroutine would leave the second never started.
        launch {
            awaitUpdateNow()
        }

        launch {
            awaitUpdateLater()
        }
    }

    private suspend fun awaitUpdateNow() {
        presenter.didTapUpdateNow().collect {
            analytics.updateNowClicked()
            // The prefs key is removed before updateApp is called, so it is cleared even if that
            // call throws.
            prefs.remove(PrefsKey.REMOTE_CONFIG_DETAILS)
            updateApp(params.displayDetails.isSoftUpdate, params.displayDetails.link)
        }
    }

    private suspend fun awaitUpdateLater() {
        presenter.didTapUpdateLater().collect {
            analytics.updateLaterClicked()
            listener.onUpdateLaterClick()
        }
    }
}
