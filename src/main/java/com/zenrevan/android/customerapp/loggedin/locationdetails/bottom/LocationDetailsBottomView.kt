/*
 * Draws a location-details bottom sheet from a LocationDetailsBottomVM and reports user input back
 * as flows. render hands each part of the model to a helper: the icon, the address text, the
 * change button, and a location-type section. That section is either a pickup/drop-off picker or
 * an address form with save-as tags. The override methods wrap bound widgets as Flows of text,
 * check or click events, and the fill methods push known values into the form fields. Every helper
 * writes through the binding supplied by BottomSheetLayout, so the views only exist once inflation
 * has finished.
 */
package com.zenrevan.android.customerapp.loggedin.locationdetails.bottom

import address3.AddressEntryView
import address3.AddressIcon
import address3.AddressVM
import address3.LocationDetailsBottomVM
import address3.LocationTypeState
import address3.LocationTypeVM
import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import bottomsheet.BottomSheetLayout
import app.ui.checkbox.checkedChanges
import app.ui.checkbox.manualCheckedChanges
import app.ui.binding2.LocationDetailsBottomBinding
import app.favplace.TagPlaceholder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.resources.DrawableIds
import app.ui.textchanges.initText
import app.ui.textchanges.textChanges
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.ui.text.endIconClicks
import app.ui.text.screenHeight
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility

/**
 * The binding is created by BottomSheetLayout through LocationDetailsBottomBinding::bind, and
 * AddressEntryView is the contract that the render and the flow methods below fulfil.
 */
class LocationDetailsBottomView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BottomSheetLayout<LocationDetailsBottomBinding>(context, attrs, defStyle, LocationDetailsBottomBinding::bind),
  AddressEntryView {

  override fun onFinishInflate() {
    super.onFinishInflate()

    // This runs after the children are inflated, so the binding can be read here; the same sheet
    // view is passed as both the sheet and the root.
    initDefaults(
      bottomSheetView = binding.locationDetailsBottomSheet,
      rootView = binding.locationDetailsBottomSheet,
      isHideable = false
    )
  }

  @Suppress("ComplexMethod")
  override fun render(vm: LocationDetailsBottomVM) {
    // Each render call rewrites every section from the model, including sections that renderInfo
    // hides while the address is not loaded.
    renderIcons(vm.addressIcon)
    renderInfo(vm.addressVM)
    // The whole vm is passed along because the NoLocationType branch reads its label from
    // locationTypeVM rather than from the state.
    renderChangeCta(vm.changeCtaState, vm)

    renderLocationTypes(vm.locationTypeVM)

    binding.locationDetailsBottomBtn.text = vm.bottomCtaLabel
    binding.locationDetailsBottomBtn.isEnabled = vm.bottomCtaEnabled
  }

  @Suppress("ComplexMethod")
  private fun renderLocationTypes(locationTypeVM: LocationTypeVM?) {
    val addressFormContainer = binding.locationDetailsFormBinding

    // A null locationTypeVM hides all three sections. NotSet shows only the picker, and Set shows
    // the form and the save section, which the branch below may hide again.
    binding.locationTypeBinding.root.setVisibility(locationTypeVM is LocationTypeVM.LocationTypeNotSetVM)
    addressFormContainer.root.setVisibility(locationTypeVM is LocationTypeVM.LocationTypeSetVM)
    binding.saveAddressBinding.root.setVisibility(locationTypeVM is LocationTypeVM.LocationTypeSetVM)

    if (locationTypeVM is LocationTypeVM.LocationTypeNotSetVM) {
      val locationTypeBinding = binding.locationTypeBinding

      locationTypeBinding.chooseTitle.text = locationTypeVM.title

      val pickUpLocationType = locationTypeVM.pickUpLocationTypeVM
      // The container's selected look and the radio button's check both come from the same
      // isSelected flag, so they stay in step.
      locationTypeBinding.pickUpContainer.isSelected = pickUpLocationType.isSelected
      locationTypeBinding.pickUpTitle.text = pickUpLocationType.title
      locationTypeBinding.pickUpSubtitle.text = pickUpLocationType.subtitle
      locationTypeBinding.pickUpRadioButton.isChecked = pickUpLocationType.isSelected

      val dropOffLocationType = locationTypeVM.dropOffLocationTypeVM
      locationTypeBinding.dropContainer.isSelected = dropOffLocationType.isSelected
      locationTypeBinding.dropTitle.text = dropOffLocationType.title
      locationTypeBinding.dropSubtitle.text = dropOffLocationType.subtitle
      locationTypeBinding.dropRadioButton.isChecked = dropOffLocationType.isSelected
    } else if (locationTypeVM is LocationTypeVM.LocationTypeSetVM) {

      val addressForm = locationTypeVM.addressFormVM
      // This overrides the visibility set above: a Set state with no addressFormVM still hides the
      // form.
      addressFormContainer.root.setVisibility(addressForm != null)
      if (addressForm != null) {
        // The doorstep and pin code fields are shown only when they have a hint, while the contact
        // name and mobile fields are always shown inside the form.
        addressFormContainer.doorstepAddressLayout.setVisibility(addressForm.doorstepAddressInputHint != null)
        addressFormContainer.doorstepAddressLayout.hint = addressForm.doorstepAddressInputHint

        addressFormContainer.pinCodeLayout.setVisibility(addressForm.pinCodeInputHint != null)
        addressFormContainer.pinCodeLayout.hint = addressForm.pinCodeInputHint

        addressFormContainer.contactNameLayout.hint = addressForm.contactNameInputHint
        addressFormContainer.contactMobileLayout.hint = addressForm.contactMobInputHint

        addressFormContainer.contactMobileLayout.error = addressForm.formErrorsVM.contactMobError
        addressFormContainer.useMyMobileCheckBox.isChecked = addressForm.isUseMyMobCBChecked
        addressFormContainer.useMyMobileText.text = addressForm.useMyMobTxt
      }

      val favPlace = locationTypeVM.favPlaceTagsVM
      binding.saveAddressBinding.root.setVisibility(favPlace != null)
      if (favPlace != null) {
        binding.saveAddressBinding.saveAddressAsTV.text = favPlace.title
        val savedAddressBinding = binding.saveAddressBinding

        savedAddressBinding.homeTagCB.isEnabled = favPlace.homeTagVM.isEnabled
        savedAddressBinding.homeTagCB.isChecked = favPlace.homeTagVM.isSelected
        savedAddressBinding.homeTagCB.text = favPlace.homeTagVM.label
        // The disabled label reuses the checkbox label, and its visibility is driven by a separate
        // flag from the checkbox's own visibility, so both, either or neither may show.
        savedAddressBinding.homeTagDisabledTV.setVisibility(favPlace.homeTagVM.showHomeDisabledTxt)
        savedAddressBinding.homeTagDisabledTV.text = favPlace.homeTagVM.label
        savedAddressBinding.homeTagCB.setVisibility(favPlace.homeTagVM.showHomeTag)

        savedAddressBinding.shopTagCB.isEnabled = favPlace.shopTagVM.isEnabled
        savedAddressBinding.shopTagCB.isChecked = favPlace.shopTagVM.isSelected
        savedAddressBinding.shopTagCB.text = favPlace.shopTagVM.label
        savedAddressBinding.shopTagDisabledTV.setVisibility(favPlace.shopTagVM.showShopDisabledTxt)
        savedAddressBinding.shopTagDisabledTV.text = favPlace.shopTagVM.label
        savedAddressBinding.shopTagCB.setVisibility(favPlace.shopTagVM.showShopTag)

        savedAddressBinding.otherTagCB.isEnabled = favPlace.otherTagVM.isEnabled
        savedAddressBinding.otherTagCB.isChecked = favPlace.otherTagVM.isSelected
        savedAddressBinding.otherTagCB.text = favPlace.otherTagVM.label
        savedAddressBinding.placeNameET.hint = favPlace.otherTagVM.placeNameInputBoxHint
        // The other tag has no disabled label; instead its flag toggles the whole place-name input
        // group.
        savedAddressBinding.otherTagInputBoxGrp.setVisibility(favPlace.otherTagVM.showPlaceNameInputBox)
      }
    }
  }

  @Suppress("ComplexMethod")
  private fun renderChangeCta(changeCtaState: LocationTypeState, vm: LocationDetailsBottomVM) {
    // DropOff and Waypoint keep their label set even when isEnabled is false and only hide the
    // button. Pickup hides it outright.
    when (changeCtaState) {
      is LocationTypeState.LocationType.DropOff -> {
        binding.changeAddressBtn.text = changeCtaState.ctaLabel
        binding.changeAddressBtn.isVisible = changeCtaState.isEnabled
      }
      is LocationTypeState.LocationType.Pickup -> {
        binding.changeAddressBtn.isVisible = false
      }
      is LocationTypeState.LocationType.Waypoint -> {
        binding.changeAddressBtn.text = changeCtaState.ctaLabel
        binding.changeAddressBtn.isVisible = changeCtaState.isEnabled
      }
      is LocationTypeState.NoLocationType -> {
        // The label is null when locationTypeVM is null.
        binding.changeAddressBtn.setTextWithVisibility(text = vm.locationTypeVM?.changeCtaLabel)
      }
    }
  }

  private fun renderInfo(addressVM: AddressVM) {
    // The loader shows only for LoadingAddressVM, and the sheet and bottom card only for
    // LoadedAddressVM. Any other variant hides all three.
    binding.locationDetailsBottomLoader.setVisibility(addressVM is AddressVM.LoadingAddressVM)

    binding.locationDetailsBottomSheet.setVisibility(addressVM is AddressVM.LoadedAddressVM)
    binding.bottomCtaCardView.setVisibility(addressVM is AddressVM.LoadedAddressVM)
    // The title and subtitle are written only when the address is loaded, so they keep their
    // previous text while hidden.
    if (addressVM is AddressVM.LoadedAddressVM) {
      binding.addressTitleTv.text = addressVM.title
      binding.addressSubtitleTv.text = addressVM.subtitle
    }
  }

  private fun renderIcons(icon: AddressIcon) {
    // Only a WaypointIcon supplies a number; every other icon passes null to
    // setTextWithVisibility.
    binding.locationWaypointTxt.setTextWithVisibility(text = (icon as? AddressIcon.WaypointIcon)?.waypointNumberTxt)

    // The when is used as a value and has no else, so it must cover every AddressIcon type, and
    // adding one without a branch fails to compile.
    val iconId = when (icon) {
      is AddressIcon.WaypointIcon -> DrawableIds.ic_waypoint_small
      AddressIcon.AddressPinIcon -> DrawableIds.ic_drop_off_small
      AddressIcon.CurrentLocationIcon -> DrawableIds.ic_pick_up_small
      AddressIcon.AddAddressIcon -> DrawableIds.ic_fav
      AddressIcon.SavedAddressIcon -> DrawableIds.ic_saved
    }
    binding.locationIconIv.setImageResource(iconId)
  }

  /**
   * These input flows are built from the form's edit texts each time they are called, so the
   * caller decides when to collect them.
   */
  override fun pinCodeChanges(): Flow<String> = binding.locationDetailsFormBinding.pinCodeEditText.textChanges()

  override fun contactNameChanges(): Flow<String> = binding.locationDetailsFormBinding.contactNameEditText.textChanges()

  override fun contactMobileChanges(): Flow<String> = binding.locationDetailsFormBinding.contactMobileEditText.textChanges()

  override fun doorstepAddressChanges(): Flow<String> = binding.locationDetailsFormBinding.doorstepAddressEditText.textChanges()

  override fun useMyMobToggleManualChanges(): Flow<Boolean> = binding.locationDetailsFormBinding.useMyMobileCheckBox.manualCheckedChanges()

  /**
   * The change and bottom buttons are throttled through viewClicksThrottle, but the location-type
   * container taps below are not.
   */
  override fun onChangeTap(): Flow<Unit> = binding.changeAddressBtn.clicks().viewClicksThrottle()

  override fun onContactIconTap(): Flow<Unit> = binding.locationDetailsFormBinding.contactNameLayout.endIconClicks()

  /**
   * The fill methods go through initText rather than the textChanges flows.
   */
  override fun fillDoorstepAddress(doorstepAddress: String) = binding.locationDetailsFormBinding.doorstepAddressEditText.initText(doorstepAddress)

  override fun fillPinCode(pinCode: String) = binding.locationDetailsFormBinding.pinCodeEditText.initText(pinCode)

  override fun fillContactDetails(name: String, mobile: String) {
    binding.locationDetailsFormBinding.contactNameEditText.initText(name)
    binding.locationDetailsFormBinding.contactMobileEditText.initText(mobile)
  }

  override fun getScreenHeight(): Int = context.screenHeight()

  override fun setBottomSheetPeekHeight(height: Int) {
    // The peek height is the pin code layout's current measured height plus the given height. For
    // example, a 120 px layout and a height of 300 give 420. View.height is 0 before the first
    // layout pass, so calling this too early adds nothing.
    setPeekHeight(binding.locationDetailsFormBinding.pinCodeLayout.height + height)
  }

  override fun onDropOffLocationTypeTap(): Flow<Unit> = binding.locationTypeBinding.dropContainer.clicks()

  /**
   * filter keeps only true values and map turns them into Unit, so unchecking the radio button
   * emits nothing.
   */
  override fun onDropOffRBChecked(): Flow<Unit> = binding.locationTypeBinding.dropRadioButton.checkedChanges().filter { it }.map { }

  override fun onPickUpLocationTypeTap(): Flow<Unit> = binding.locationTypeBinding.pickUpContainer.clicks()

  override fun onPickUpRBChecked(): Flow<Unit> = binding.locationTypeBinding.pickUpRadioButton.checkedChanges().filter { it }.map { }

  override fun onBottomCtaTap(): Flow<Unit> = binding.locationDetailsBottomBtn.clicks().viewClicksThrottle()

  /**
   * The tag checkboxes report through manualCheckedChanges, while render sets their isChecked
   * directly.
   */
  override fun homeTagCBChanges(): Flow<Boolean> = binding.saveAddressBinding.homeTagCB.manualCheckedChanges()

  override fun shopTagCBChanges(): Flow<Boolean> = binding.saveAddressBinding.shopTagCB.manualCheckedChanges()

  override fun otherTagCBChanges(): Flow<Boolean> = binding.saveAddressBinding.otherTagCB.manualCheckedChanges()

  override fun favPlaceNameChanges(): Flow<String> = binding.saveAddressBinding.placeNameET.textChanges()

  override fun onCloseOtherInputBoxTap(): Flow<Unit> = binding.saveAddressBinding.closeTxtBoxIV.clicks()

  override fun onDisabledFavTagTap(): Flow<TagPlaceholder> {
    // Each disabled tag label maps to its own placeholder (Empty for home, Hidden for shop), so one
    // stream tells the two taps apart.
    return merge(
      binding.saveAddressBinding.homeTagDisabledTV.clicks().map { TagPlaceholder.Empty },
      binding.saveAddressBinding.shopTagDisabledTV.clicks().map { TagPlaceholder.Hidden }
    )
  }
}
