/*
 * Turns notification-preferences state into a view model for the screen. For each consent config,
 * map adds a header item, then at most one combined read-only channel item, then one item per
 * alterable channel, all into one flat list in that order. Texts come from NotificationStrings
 * through str, inherited from StringAwareBase. The two message properties resolve further texts on
 * each read.
 */
package app.consent7

import app.flow.StringAwareBase
import app.notificationpreferences.NotificationStrings
import app.notificationpreferences.NotificationsStabilityMarker
import app.consent6.NotificationPreferencesState

class ConsentStateMapper :
    StringAwareBase<NotificationsStabilityMarker, NotificationPreferencesState, NotificationPreferencesVM>() {
    override fun map(
        params: NotificationsStabilityMarker,
        state: NotificationPreferencesState
    ): NotificationPreferencesVM {
        val infoList = mutableListOf<NotificationInfo>()
        for (config in state.consentsConfigs) {
            val headerItem = NotificationInfo.HeaderVM(config.title, config.message)
            infoList.add(headerItem)

            // Channels that can't be changed are merged into a single summary item
            val unalterableChannel = if (config.channels.isNotEmpty()) {
                val unalterableChannels = config.channels.filter { !it.alterable }
                // One read-only channel keeps its own title. Otherwise the titles are joined with
                // the resolved "and" text, so "Email" and "SMS" become "Email <and> SMS". With no
                // read-only channels the result is an empty string.
                val titles = if (unalterableChannels.size == 1) {
                    unalterableChannels.first().title
                } else {
                    val andStr = str(NotificationStrings.instance.andStr)
                    unalterableChannels.joinToString(" $andStr ") { it.title }
                }
                NotificationInfo.ChannelVM(
                    consentType = config.messageType,
                    action = "",
                    canBeAltered = false,
                    consentConfigId = 123,
                    enabled = true,
                    title = titles
                )
            } else null

            unalterableChannel?.let {
                // An empty joined title means the config has no read-only channels, so no summary
                // item is added.
                if(it.title.isNotEmpty()) {
                    infoList.add(it)
                }
            }
            // Alterable channels keep their own id, action and enabled state, and their order in
            // config.channels.
            config.channels.onEach {
                if (it.alterable) {
                    val channelItem = NotificationInfo.ChannelVM(
                        consentType = config.messageType,
                        action = it.channel,
                        canBeAltered = it.alterable,
                        consentConfigId = it.consentConfigId,
                        enabled = it.enabled,
                        title = it.title
                    )
                    infoList.add(channelItem)
                }
            }

        }

        // consentsConfigs is passed through unchanged next to the flattened list, and both button
        // states are copied straight from the state.
        return NotificationPreferencesVM(
            consentsConfigs = state.consentsConfigs,
            notificationInfoList = infoList,
            enableSaveButton = state.saveButtonState,
            saveButtonText = str(NotificationStrings.instance.saveButtonText),
            titleText = str(NotificationStrings.instance.toolbarTitle),
            enableAllText = str(NotificationStrings.instance.enableAllTxt),
            enableAllSubTitle = str(NotificationStrings.instance.activateAllSubTExt),
            enableAllButtonState = state.enableAllButtonState
        )
    }

    /**
     * The getter calls str on every access instead of caching the text.
     */
    val unAlterableToggleClickMessage: String
        get() = str(NotificationStrings.instance.unAlterableConsentToggleClickMessage)

    val saveButtonClickMessage: String
        get() = str(NotificationStrings.instance.saveButtonClickMessage)
}
