/*
 * Bundles three immutable boolean flags into a value object. equals, hashCode and toString all
 * cover the same three fields, so two configs with equal flags compare equal and hash alike.
 */
package app.rewards2;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class RewardsBannerVisibilityConfig {
  public final boolean canShowBookingAction;
  public final boolean unserviceableErrorShown;
  public final boolean porterGoldShown;

  public RewardsBannerVisibilityConfig(
      boolean canShowBookingAction, boolean unserviceableErrorShown, boolean porterGoldShown) {
    this.canShowBookingAction = canShowBookingAction;
    this.unserviceableErrorShown = unserviceableErrorShown;
    this.porterGoldShown = porterGoldShown;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    // instanceof is false for null, so equals(null) returns false without a separate null check.
    if (!(o instanceof RewardsBannerVisibilityConfig)) return false;
    RewardsBannerVisibilityConfig other = (RewardsBannerVisibilityConfig) o;
    if (canShowBookingAction != other.canShowBookingAction) return false;
    if (unserviceableErrorShown != other.unserviceableErrorShown) return false;
    if (porterGoldShown != other.porterGoldShown) return false;
    return true;
  }

  /**
   * Each getter returns the public final field of the same name, so both ways of reading give the
   * same value.
   */
  public final boolean getCanShowBookingAction() {
    return canShowBookingAction;
  }

  public final boolean getPorterGoldShown() {
    return porterGoldShown;
  }

  public final boolean getUnserviceableErrorShown() {
    return unserviceableErrorShown;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With all three flags
    // true: 1231*31+1231 = 39392, then 39392*31+1231 = 1222383.
    int result = canShowBookingAction ? 1231 : 1237;
    result = (31 * result) + (unserviceableErrorShown ? 1231 : 1237);
    result = (31 * result) + (porterGoldShown ? 1231 : 1237);
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return ("RewardsBannerVisibilityConfig(canShowBookingAction=" + canShowBookingAction + ", unserviceableErrorShown=" + unserviceableErrorShown) + ", porterGoldShown=" + porterGoldShown + ")";
  }

}
