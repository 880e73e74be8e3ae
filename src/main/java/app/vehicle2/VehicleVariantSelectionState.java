/*
 * Immutable value holding one selected vehicle id, with equality, hashing and text all derived
 * from that single id.
 */
package app.vehicle2;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class VehicleVariantSelectionState {
  public final int selectedVehicleId;

  public VehicleVariantSelectionState(int selectedVehicleId) {
    this.selectedVehicleId = selectedVehicleId;
  }

  public final int getSelectedVehicleId() {
    return this.selectedVehicleId;
  }

  /**
   * Returns a new object rather than changing this one, since the field is final.
   */
  @NotNull
  public final VehicleVariantSelectionState copy(int selectedVehicleId) {
    return new VehicleVariantSelectionState(selectedVehicleId);
  }

  @Override
  public @NotNull String toString() {
    // The id is the only data in the text.
    return new StringBuilder("VehicleVariantSelectionState(selectedVehicleId=").append(this.selectedVehicleId).append(")").toString();
  }

  /**
   * Integer.hashCode returns the int itself, so an id of 42 hashes to 42, which stays consistent
   * with equals comparing only that id.
   */
  @Override
  public int hashCode() {
    return Integer.hashCode(this.selectedVehicleId);
  }

  /**
   * A null argument fails the instanceof test and returns false, and because the class is final no
   * subclass can make equality asymmetric.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof VehicleVariantSelectionState)) {
      return false;
    }

    VehicleVariantSelectionState that = (VehicleVariantSelectionState) other;
    return this.selectedVehicleId == that.selectedVehicleId;
  }
}
