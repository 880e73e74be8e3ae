/*
 * Immutable value recording whether the web view can handle a back press. Its copy, toString,
 * hashCode and equals all depend only on that one flag.
 */
package ui.backpress;

import app.check.Helpers;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class BriveRaWebViewState {
  public final boolean canHandleBackPress;

  public BriveRaWebViewState(boolean canHandleBackPress) {
    this.canHandleBackPress = canHandleBackPress;
  }

  public final boolean getCanHandleBackPress() {
    return this.canHandleBackPress;
  }

  /**
   * Ignores the current flag and builds a new state from the argument alone.
   */
  @NotNull
  public final BriveRaWebViewState copy(boolean canHandleBackPress) {
    return new BriveRaWebViewState(canHandleBackPress);
  }

  @NotNull
  public String toString() {
    return Helpers.appendWithSuffix(new StringBuilder("BriveRaWebViewState(canHandleBackPress="), ")", this.canHandleBackPress);
  }

  /**
   * Equal states share a hash because both this and equals read only the flag, so two states with
   * the same flag can stand in for each other as map keys.
   */
  public int hashCode() {
    return Boolean.hashCode(this.canHandleBackPress);
  }

  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BriveRaWebViewState)) {
      return false;
    } else {
      BriveRaWebViewState that = (BriveRaWebViewState)other;
      return this.canHandleBackPress == that.canHandleBackPress;
    }
  }
}
