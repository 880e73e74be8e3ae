/*
 * Renders the balance screen and reports user intents. render toggles the balance text and its
 * loader from the view-model, and back taps come straight from the header icon. Disconnect
 * requests take a longer path: tapping the header menu icon builds a popup menu, this view handles
 * its item clicks, and choosing the disconnect entry emits into a shared flow that
 * didTapDisconnect exposes read-only.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.mitebex

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import app.recycler.BaseFrameLayout
import com.zenrevan.android.customerapp.R
import app.ui.binding2.MiteBexBinding
import app.disconnect.BackDisconnectEvents
import app.disconnect.MiteBexVM
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.resources.ViewIds
import nudge.display.ScreenTagged
import app.insets.clicks
import app.ui.text.setVisibility

class MiteBexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<MiteBexBinding>(context, attrs, defStyle, MiteBexBinding::bind),
    BackDisconnectEvents,
    PopupMenu.OnMenuItemClickListener,
    ScreenTagged {

  /**
   * Written only by onMenuItemClick and read by collectors of didTapDisconnect.
   */
  private val disconnectEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()

  override fun render(vm: MiteBexVM) {
    with(binding) {
      balanceTitleText.text = vm.balanceTitle
      balanceText.text = vm.balance
      balanceText.setVisibility(vm.showBalance)
      balanceProgressBar.setVisibility(vm.showBalanceLoader)
    }
  }

  override fun didTapBack(): Flow<Unit> = binding.profileHeader.backIcon.clicks()

  override fun didTapDisconnect(): Flow<Unit> = disconnectEvents.asSharedFlow()

  override fun onFinishInflate() {
    super.onFinishInflate()
    // A new popup is built on each tap, so every show gets a fresh menu and listener.
    binding.profileHeader.logoutMenuIcon.setOnClickListener {
      showDisconnectDropdown(it)
    }
  }

  // Forces the popup to show menu icons through the hidden popup helper
  @Suppress("PrivateApi")
  private fun showDisconnectDropdown(anchor: View) {
    val popup = PopupMenu(context, anchor)
    try {
      val popupMenuField = PopupMenu::class.java.getDeclaredField("mPopup")
      popupMenuField.isAccessible = true
      val menu = popupMenuField.get(popup)
      menu::javaClass.get()
          .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
          .invoke(menu, true)
    } catch (e: Throwable) {
      // Any failure of the lookup or the call is only logged, so the popup is still inflated and
      // shown, just without forced icons.
      e.printStackTrace()
    }
    popup.menuInflater.inflate(R.menu.menu_paytm, popup.menu)
    popup.setOnMenuItemClickListener(this)
    popup.show()
  }

  /**
   * Returning true marks the click as handled; any other item returns false and emits nothing.
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    return if (item.itemId == ViewIds.menu_paytm_disconnect) {
      disconnectEvents.tryEmit(Unit)
      true
    } else {
      false
    }
  }
}
