/*
 * Immutable value that holds a single flag, designSystemPowered. Its equality, hash code and text
 * form all come from that flag alone.
 */
package account2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.check.Helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final /* data */ class AccountSettingsParams {
  /**
   * The flag can be read through this public field or through isDesignSystemPowered(). The two
   * always give the same value.
   */
  public final boolean designSystemPowered;

  public AccountSettingsParams(boolean bool) {
    this.designSystemPowered = bool;
  }

  /**
   * Two instances are equal exactly when their flags match. Null, or any object that is not an
   * AccountSettingsParams, is unequal.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AccountSettingsParams)) {
      return false;
    } else {
      AccountSettingsParams params = (AccountSettingsParams)other;
      if (this.designSystemPowered != params.designSystemPowered) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Agrees with equals, because equal flags give equal Boolean hash codes.
    return Boolean.hashCode(this.designSystemPowered);
  }

  public final boolean isDesignSystemPowered() {
    return this.designSystemPowered;
  }

  @Override
  @NotNull
  public String toString() {
    return Helpers.appendBoolean(new StringBuilder("AccountSettingsParams(isDesignSystemPowered="), ")", this.designSystemPowered);
  }
}
