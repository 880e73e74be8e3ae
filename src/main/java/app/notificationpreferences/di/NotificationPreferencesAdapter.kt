/*
 * Turns a flat list of NotificationInfo items into a sectioned preferences list in which header
 * rows and channel toggle rows each get a layout chosen by their position. getItemViewType decides
 * the layout from the item and its neighbours, and getViewHolder maps that number to one of four
 * holder classes. Each channel holder binds a title, an icon and a switch, and reports switch
 * changes to toggleSwitchInputStream as an ItemClicked that carries a rebuilt ConsentPreference.
 * Every bind resets the recycled switch before setting its state, and only then attaches a new
 * listener.
 */
package app.notificationpreferences.di

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import app.consent7.ItemClicked
import app.consent7.NotificationInfo
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.ui.binding2.ConsentToggleBinding
import app.ui.binding2.NotificationActionToggleBinding
import app.ui.binding2.NotificationPreferencesTitleBinding
import app.ui.binding2.NotificationToggleBinding
import consent.preferences.Channel as ConsentPreference
import kotlinx.coroutines.flow.MutableSharedFlow

class NotificationPreferencesAdapter constructor(
    context: Context
) : BaseListAdapter<NotificationInfo, ItemClicked>(context) {

    /**
     * Because replay is 1, a collector that subscribes late still receives the most recent toggle
     * event.
     */
    val toggleSwitchInputStream = MutableSharedFlow<ItemClicked>(replay = 1)

    /**
     * Ids come from the row position, not the item, so they only stay stable while the list order
     * does not change.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    // 0: header or first row, 1: row between channels, 2: first row after a header, 3: last row or row before a header
    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 always gets type 0 and the last position always gets type 3, which also
            // keeps the neighbour lookups below inside the list. For example, [Header, A, B,
            // Header, C] gives the types 0, 2, 3, 0, 3.
            position <= 0 || position >= (items.size - 1) -> if (position == 0) 0 else 3
            items[position] is NotificationInfo.HeaderVM -> 0
            items[position - 1] is NotificationInfo.HeaderVM -> 2
            items[position + 1] is NotificationInfo.HeaderVM -> 3
            else -> 1
        }
    }

    /**
     * Each number from getItemViewType selects a holder and its binding, inflated without being
     * attached to parent, as RecyclerView expects.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<NotificationInfo> =
        when (viewType) {
            0 -> InfoViewHolder(NotificationPreferencesTitleBinding.inflate(inflater, parent, false))
            1 -> ActionDescriptionViewHolder(NotificationActionToggleBinding.inflate(inflater, parent, false))
            2 -> ActionCompactViewHolder(NotificationToggleBinding.inflate(inflater, parent, false))
            3 -> ActionViewHolder(ConsentToggleBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("View type $viewType not supported")
        }

    inner class InfoViewHolder(val binding: NotificationPreferencesTitleBinding) :
        BindingViewHolder<NotificationInfo>(binding) {

        override fun bind(item: NotificationInfo) {
            // The cast assumes that type 0 is only given to HeaderVM items; any other item type
            // throws ClassCastException here.
            val headerItem = item as NotificationInfo.HeaderVM
            binding.titleText.setText(headerItem.title)
            binding.subTitleText.setText(headerItem.subtitle)
        }
    }

    inner class ActionViewHolder(val binding: ConsentToggleBinding) :
        BindingViewHolder<NotificationInfo>(binding) {

        override fun bind(item: NotificationInfo) {
            val consentItem = item as NotificationInfo.ChannelVM
            binding.tvConsentAction.setText(consentItem.title)
            binding.ivConsentIcon.setBackgroundResource(mapActionIcons(consentItem.action))
            // Clearing the old listener first stops the isChecked assignment below from firing an
            // event that belongs to the item this recycled holder showed before.
            resetSwitchButton(binding.consentSwitch)
            if (consentItem.canBeAltered) {
                binding.consentSwitch.isChecked = consentItem.enabled
            } else {
                // A channel that cannot be altered ignores its stored enabled value and is always
                // shown as checked.
                updateSwitchButtonState(binding.consentSwitch)
            }
            binding.consentSwitch.setOnCheckedChangeListener { _, isChecked ->
                toggleSwitchInputStream.tryEmit(ItemClicked(consentItem.consentType, getAction(consentItem, isChecked)))
            }
        }
    }

    inner class ActionDescriptionViewHolder(val binding: NotificationActionToggleBinding) :
        BindingViewHolder<NotificationInfo>(binding) {

        override fun bind(item: NotificationInfo) {
            // Unlike the other holders, this one does not cast, so an item that is not a ChannelVM
            // leaves the row showing whatever it held before.
            if (item is NotificationInfo.ChannelVM) {
                binding.consentAction.setText(item.title)
                binding.consentIcon.setBackgroundResource(mapActionIcons(item.action))
                resetSwitchButton(binding.consentSwitch)
                if (item.canBeAltered) {
                    binding.consentSwitch.isChecked = item.enabled
                } else {
                    updateSwitchButtonState(binding.consentSwitch)
                }
                binding.consentSwitch.setOnCheckedChangeListener { _, isChecked ->
                    toggleSwitchInputStream.tryEmit(ItemClicked(item.consentType, getAction(item, isChecked)))
                }
            }

        }
    }

    inner class ActionCompactViewHolder(val binding: NotificationToggleBinding) :
        BindingViewHolder<NotificationInfo>(binding) {

        override fun bind(item: NotificationInfo) {
            val consentItem = item as NotificationInfo.ChannelVM
            binding.tvConsentAction.setText(consentItem.title)
            binding.ivConsentIcon.setBackgroundResource(mapActionIcons(consentItem.action))
            resetSwitchButton(binding.consentSwitch)
            if (consentItem.canBeAltered) {
                binding.consentSwitch.isChecked = consentItem.enabled
            } else {
                updateSwitchButtonState(binding.consentSwitch)
            }
            binding.consentSwitch.setOnCheckedChangeListener { _, isChecked ->
                toggleSwitchInputStream.tryEmit(ItemClicked(consentItem.consentType, getAction(consentItem, isChecked)))
            }
        }
    }

    /**
     * Copies the channel fields into a new ConsentPreference and uses the switch state in place of
     * the item's stored enabled flag.
     */
    private fun getAction(item: NotificationInfo.ChannelVM, enabled: Boolean): ConsentPreference =
        ConsentPreference(item.action, item.canBeAltered, item.consentConfigId, enabled, item.title)

    /**
     * Any action string that is not one of these five falls back to the email icon.
     */
    private fun mapActionIcons(action: String): Int {
        return when (action) {
            "WHATSAPP" -> DrawableIds.ic_whatsapplogo
            "EMAIL" -> DrawableIds.ic_email
            "SMS" -> DrawableIds.ic_sms
            "PUSH" -> DrawableIds.ic_push
            "CALL" -> DrawableIds.ic_phonecall
            else -> DrawableIds.ic_email
        }
    }

    // Channels that cannot be altered stay checked and are shown dimmed
    private fun updateSwitchButtonState(button: CheckBox) {
        // The box stays enabled and clickable, so a tap still toggles it, and the click listener
        // then sets it back to checked.
        button.isChecked = true
        button.isEnabled = true
        button.isClickable = true
        button.isFocusable = false
        button.setOnClickListener { button.isChecked = true }
        button.alpha = 0.5f
    }

    private fun resetSwitchButton(button: CheckBox) {
        // Both listeners are removed and the alpha is restored, so the dimmed, locked look from
        // updateSwitchButtonState does not carry over to a reused row.
        button.setOnCheckedChangeListener(null)
        button.setOnClickListener(null)
        button.alpha = 1f
    }
    companion object
}
