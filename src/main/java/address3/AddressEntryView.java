/*
 * Describes the view of an address entry screen: it renders a LocationDetailsBottomVM through
 * Renderer2, accepts field values through the fill methods, and reports user input as Kotlin Flows
 * that a collector observes.
 */
package address3;

import app.favplace.TagPlaceholder;
import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface AddressEntryView extends Renderer2<LocationDetailsBottomVM> {

  /**
   * The fill methods write values into the view from outside, the opposite direction to the Flows
   * below.
   */
  void fillContactDetails(@NotNull String name, @NotNull String mobile);

  void fillDoorstepAddress(@NotNull String doorstepAddress);

  void fillPinCode(@NotNull String pinCode);

  /**
   * Flows of Unit signal only that a tap or check happened, with no payload.
   */
  @NotNull
  Flow<Unit> onChangeTap();

  @NotNull
  Flow<String> pinCodeChanges();

  @NotNull
  Flow<String> contactNameChanges();

  @NotNull
  Flow<String> contactMobileChanges();

  @NotNull
  Flow<Boolean> useMyMobToggleManualChanges();

  @NotNull
  Flow<String> doorstepAddressChanges();

  @NotNull
  Flow<TagPlaceholder> onDisabledFavTagTap();

  @NotNull
  Flow<String> favPlaceNameChanges();

  @NotNull
  Flow<Boolean> homeTagCBChanges();

  @NotNull
  Flow<Boolean> otherTagCBChanges();

  @NotNull
  Flow<Boolean> shopTagCBChanges();

  @NotNull
  Flow<Unit> onPickUpRBChecked();

  @NotNull
  Flow<Unit> onPickUpLocationTypeTap();

  @NotNull
  Flow<Unit> onDropOffRBChecked();

  @NotNull
  Flow<Unit> onDropOffLocationTypeTap();

  @NotNull
  Flow<Unit> onCloseOtherInputBoxTap();

  @NotNull
  Flow<Unit> onContactIconTap();

  @NotNull
  Flow<Unit> onBottomCtaTap();

  int getScreenHeight();

  /**
   * Peek height is the visible height of the bottom sheet while it is collapsed.
   */
  void setBottomSheetPeekHeight(int peekHeight);
}
