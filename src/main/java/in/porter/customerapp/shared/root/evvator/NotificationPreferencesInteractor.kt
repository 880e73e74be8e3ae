/*
 * Runs a notification-consent preferences screen. On activation it asks the consent repository to
 * refresh and starts one coroutine per input stream: repository values, the enable-all switch,
 * item toggles, save and back. Repository values set the initial list and the enable-all flag.
 * Each toggle or switch builds a new list and sends it to the reducer with an enable-all flag and
 * a save-button flag, which is on only while the list differs from that initial list. The private
 * consentsConfigs field keeps the last list from the repository or from an item toggle, so
 * switching enable-all off can restore it.
 */
package `in`.porter.customerapp.shared.root.evvator

import app.language4.LocaleSettings
import app.consent.settings.ConsentSettingsTracker
import consent.preferences.ConsentsConfig
import app.evvator.ConsentRepository
import landania.ViewModelDispatchers
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.notificationpreferences.BackClickListener
import app.notificationpreferences.NotificationsStabilityMarker
import app.consent6.NotificationPreferencesState
import app.consent6.NotificationPreferencesViewModel
import app.consent7.ItemClicked as ConsentItemClick
import app.consent7.ConsentStateMapper
import app.consent7.NotificationPreferencesVM
import app.consent7.ConsentContract
import app.ui.controls.UiController

class NotificationPreferencesInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val listener: BackClickListener,
    private val reducer: NotificationPreferencesViewModel,
    private val vmMapper: ConsentStateMapper,
    private val presenter: ConsentContract,
    params: NotificationsStabilityMarker,
    private val consentRepo: ConsentRepository,
    private val uiUtility : UiController,
    private val analytics: ConsentSettingsTracker
) : BaseStateVMInteractor<NotificationsStabilityMarker, NotificationPreferencesState, NotificationPreferencesVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    // Last user-edited list, restored when "enable all" is switched off
    private var consentsConfigs = mutableListOf<ConsentsConfig>()

    /**
     * Each collector gets its own launched coroutine because every invoke suspends for as long as
     * its flow runs; one shared coroutine would leave every handler after the first without input.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            consentRepo.refreshConsentConfig()
        }
        launch { ConsentsValuesHandler().invoke() }
        launch { EnableAllClickHandler().invoke() }
        launch { ConsentItemClickHandler().invoke() }
        launch { SaveButtonClickHandler().invoke() }
        launch { BackClickHandler().invoke() }
    }

    /**
     * Gives true only when every channel of every config has enabled equal to true. An empty list,
     * or configs with no channels, also gives true, because all() on an empty collection is true.
     */
    private fun isAllEnabled(configs: List<ConsentsConfig>): Boolean {
        return configs.all { config ->
            config.channels.all { channelItem ->
                channelItem.enabled == true
            }
        }
    }

    /**
     * A channel changes only when both its channel and its config's messageType match the click.
     * Example: turning off SMS under PROMOTIONAL leaves SMS under any other message type as it
     * was. The != check compares element by element, so switching a channel off and back on
     * matches the initial list again and turns save off.
     */
    private suspend fun handleAlterableConsentItemClicked(clickedItem: ConsentItemClick) {
        val updatedConfigs = currState.consentsConfigs.map { consentsConfig ->
            consentsConfig.copy(
                channels = consentsConfig.channels.map { channelItem ->
                    if (channelItem.channel == clickedItem.subType.channel &&
                        consentsConfig.messageType == clickedItem.consentType
                    ) {
                        // The new value is taken from the click's subType.enabled, not made by
                        // flipping the current value.
                        channelItem.copy(enabled = clickedItem.subType.enabled)
                    } else {
                        channelItem
                    }
                }
            )
        }

        consentsConfigs = updatedConfigs.toMutableList()
        val isDirty =
            updatedConfigs != currState.consentConfigsInitial
        val enableAll = isAllEnabled(updatedConfigs)

        reducer.updateNotificationPreferenceState(
            consentsList = updatedConfigs,
            enableAllButtonState = enableAll,
            saveButtonState = isDirty
        )
    }

    /**
     * When checked, it turns on every channel of the current state's list without saving that list
     * into consentsConfigs. When unchecked, it returns the stored list as is, so the edits made
     * before enable-all come back.
     */
    private fun updateCurrentListAsEnableAll(isChecked: Boolean): List<ConsentsConfig> {
        return if (isChecked) {
            currState.consentsConfigs.map { consentsConfig ->
                consentsConfig.copy(
                    channels = consentsConfig.channels.map { channel ->
                        channel.copy(enabled = true)
                    }
                )
            }
        } else {
            consentsConfigs
        }
    }

    inner class ConsentsValuesHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged drops an emission equal to the one before it, so a refresh that
            // returns the same config does not reset the baseline again.
            consentRepo.values
                .distinctUntilChanged()
                .collect { config ->
                    consentsConfigs = config.consentsConfigs.toMutableList()
                    val enableAllButtonState = isAllEnabled(config.consentsConfigs)
                    // This replaces the initial baseline that the dirty checks compare against.
                    reducer.updateConsentConfigListInitital(config.consentsConfigs, enableAllButtonState)
                }
        }
    }

    inner class EnableAllClickHandler {
        suspend operator fun invoke() {
            presenter.onEnableAllClick()
                .collectSafeBackground {isChecked ->
                    analytics.logEnableAllClick(isChecked)
                    val newConsentsConfig = updateCurrentListAsEnableAll(isChecked)
                    val isDirty = newConsentsConfig != currState.consentConfigsInitial
                    // The enable-all flag is taken straight from the switch, not worked out again
                    // from the list.
                    reducer.updateNotificationPreferenceState(newConsentsConfig,isChecked,isDirty)
                }
        }
    }
    inner class ConsentItemClickHandler {
        suspend operator fun invoke(){
            presenter.onConsentItemClick()
                .collect { clickedItem ->
                    logConsentClickAnalyticEvent(clickedItem)
                    handleConsentItemClicked(clickedItem)
                }
        }

        private fun logConsentClickAnalyticEvent(clickedItem: ConsentItemClick) {
            // Any consentType other than exactly "PROMOTIONAL" is logged as transactional.
            if (clickedItem.consentType == "PROMOTIONAL") {
                analytics.logPromotionalConsentToggleClick(clickedItem.subType.enabled, clickedItem.subType.title)
            } else {
                analytics.logTransactionalConsentToggleClick(clickedItem.subType.enabled, clickedItem.subType.title)
            }
        }

        private suspend fun handleConsentItemClicked(clickedItem: ConsentItemClick) {
            // A non-alterable item only shows a message and leaves the state unchanged.
            if (!clickedItem.subType.alterable){
                uiUtility.showMessage(vmMapper.unAlterableToggleClickMessage)
            } else {
                handleAlterableConsentItemClicked(clickedItem)
            }
        }
    }
    inner class SaveButtonClickHandler {
        suspend operator fun invoke() {
            presenter.onSaveButtonClick()
                .collect {
                    analytics.logSaveButtonClick()
                    uiUtility.showMessage(vmMapper.saveButtonClickMessage)
                    // The message is shown before updateConsent is called. Afterwards only the
                    // save flag goes off; the list and the enable-all flag stay as they were.
                    consentRepo.updateConsent(currState.consentsConfigs)
                    reducer.updateNotificationPreferenceState(
                        consentsList = currState.consentsConfigs,
                        enableAllButtonState = currState.enableAllButtonState,
                        saveButtonState = false
                    )
                }
        }
     }


    inner class BackClickHandler
    {
        suspend operator fun invoke() {
           presenter.onBackPress().collect {
                analytics.logBackClick()
               // The listener is called after the back click is logged.
               listener.onBackClick()
            }

        }
    }
}
