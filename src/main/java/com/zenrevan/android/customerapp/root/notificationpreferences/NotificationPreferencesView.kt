/*
 * Draws a NotificationPreferencesVM into the bound layout and passes user input back as flows:
 * back, save, per-item toggles from the adapter, and the enable-all switch through its own shared
 * flow. render can run many times. The adapter and the flow live for the view's lifetime, so the
 * input flows stay the same across renders.
 */
package com.zenrevan.android.customerapp.root.notificationpreferences

import android.content.Context
import android.util.AttributeSet
import app.consent7.ConsentContract
import app.consent7.ItemClicked
import app.consent7.NotificationPreferencesVM
import app.insets.clicks
import app.notificationpreferences.di.NotificationPreferencesAdapter
import app.recycler.BaseFrameLayout
import app.ui.binding2.NotificationPreferencesBinding
import app.ui.text.setVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class NotificationPreferencesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseFrameLayout<NotificationPreferencesBinding>(context, attrs, defStyle, NotificationPreferencesBinding::bind),
    ConsentContract {

    /**
     * Created once, on first use. Every render reuses it, so onConsentItemClick returns the same
     * stream whenever it is called.
     */
    private val notificationPreferencesAdapter by lazy {
        NotificationPreferencesAdapter(context)
    }
    /**
     * replay = 1 means a collector that subscribes after a toggle still gets the latest value.
     * Each new collector also gets that old value again.
     */
    private val enableAllFlow = MutableSharedFlow<Boolean>(replay = 1)

    override fun render(vm: NotificationPreferencesVM) {
        binding.titleText.setText(vm.titleText)
        binding.run {
            enableAllText.setText(vm.enableAllText)
            enableAllSubtitle.setText(vm.enableAllSubTitle)
            // The listener is detached before this assignment, so it emits nothing.
            enableAllSwitch.setOnCheckedChangeListener(null)
            enableAllSwitch.isChecked = vm.enableAllButtonState
            // Replaced on every render. It is attached after the state is set, so it emits
            // user toggles only.
            enableAllSwitch.setOnCheckedChangeListener { _, isChecked -> enableAllFlow.tryEmit(isChecked) }
        }
        // The same adapter is set again on each render. Only its items change.
        binding.consentSettingsRecyclerView.adapter = notificationPreferencesAdapter
        notificationPreferencesAdapter.updateItems(vm.notificationInfoList)
        binding.saveButtonLayout.setVisibility(vm.enableSaveButton)
        binding.saveButton.setText(vm.saveButtonText)
    }

    override fun onBackPress(): Flow<Unit> {
        return binding.backButton.clicks()
    }

    /**
     * Item toggles come from the adapter, not from a listener set in this view.
     */
    override fun onConsentItemClick(): Flow<ItemClicked> {
        return notificationPreferencesAdapter.toggleSwitchInputStream
    }

    override fun onEnableAllClick(): Flow<Boolean> {
        return enableAllFlow
    }

    override fun onSaveButtonClick(): Flow<Unit> {
        return binding.saveButton.clicks()
    }
}
