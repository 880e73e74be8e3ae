/*
 * Shows vehicle details in a bottom sheet and acts as the AlertPresenter for them. onFinishInflate
 * must run before render, because it creates the two adapters that render fills and attaches them
 * to the details and messages lists. render copies a VehicleInfoVM into the bound views.
 * didDismiss and didTapOkay expose the sheet's dismissal and the OK button's taps as flows for the
 * interactor side to collect.
 */
package com.zenrevan.android.customerapp.loggedin.vehicle

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertPresenter
import app.alert.VehicleInfoVM
import app.insets.clicks
import app.resources.DrawableIds
import app.ui.binding2.VehicleInfoBinding
import app.ui.text.load
import app.ui.text.loadVehicleIcon
import app.insets.visibility
import app.vehicleinfo2.MessagesAdapter
import app.vehicleinfo2.VehicleDetailAdapter
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow

class VehicleInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetView<VehicleInfoBinding>(
  context = context,
  attrs = attrs,
  defStyleAttr = defStyle,
  viewBindingFactory = VehicleInfoBinding::bind
),
  AlertPresenter {

  /**
   * Assigned in onFinishInflate; touching either adapter before inflation finishes throws
   * UninitializedPropertyAccessException.
   */
  lateinit var detailsAdapter: VehicleDetailAdapter
  lateinit var messagesAdapter: MessagesAdapter

  /**
   * Every call sets each text, visibility and list again, so the sheet reflects only the most
   * recent model and nothing from an earlier one lingers.
   */
  override fun render(vm: VehicleInfoVM) {

    binding.vehicleImage.loadVehicleIcon(vm.iconUrl)
    binding.vehicleName.text = vm.name
    binding.newLabel.text = vm.newTxt
    binding.newLabel.visibility(vm.isNew)
    binding.okButton.text = vm.okayBtnText
    // A null promo URL hides the promo image; a non-null one shows it and is loaded.
    vm.promoUrl?.let {
      binding.promoImage.visibility(true)
      binding.promoImage.load(it)
    } ?: binding.promoImage.visibility(false)
    // Both lists are replaced wholesale with the model's items rather than merged with what was
    // shown before.
    detailsAdapter.updateItems(vm.details)
    messagesAdapter.updateItems(vm.messages)
  }

  /**
   * Yields null when the gray divider drawable can't be resolved, and onFinishInflate then leaves
   * the details list without separators instead of failing.
   */
  private fun getDivider(): DividerItemDecoration? {
    val drawable = ContextCompat.getDrawable(context, DrawableIds.list_divider_gray_e1e1e1)
    return drawable?.let {
      DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        setDrawable(it)
      }
    }
  }

  /**
   * Emits whenever the base bottom sheet reports a dismissal, whether by swipe, outside tap or
   * code.
   */
  override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

  override fun didTapOkay(): Flow<Unit> = binding.okButton.clicks()

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Sets up the base sheet behaviour on the bound layouts before the lists are configured.
    initDefaults(binding.bottomSheetLayout, binding.rootCoordinator)
    detailsAdapter = VehicleDetailAdapter(context)
    messagesAdapter = MessagesAdapter(context)

    with(binding.vehicleDetailsList) {
      layoutManager = LinearLayoutManager(context)
      getDivider()?.let {
        addItemDecoration(it)
      }
      adapter = detailsAdapter
    }

    // Unlike the details list, the messages list gets no divider decoration.
    with(binding.vehicleMessagesList) {
      layoutManager = LinearLayoutManager(context)
      adapter = messagesAdapter
    }
  }
}
