/*
 * Shared localized text resources kept as static StringRes constants. Each is built from a fixed,
 * positional list of per-language strings, with null in the slots that have no text. The INSTANCE
 * singleton also exposes them through getters.
 */
package app.vehicleinfo;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CommonStrings {
  @NotNull
  public static final StringRes okayBtnText = new StringRes("Okay", "ठीक है", null, null, null, null, null, null, "ঠিক আছে", "TAMAM");
  @NotNull
  public static final StringRes newText = new StringRes("New", "नया", null, null, null, null, null, null, "নতুন", "Yeni");
  @NotNull
  public static final CommonStrings INSTANCE = new CommonStrings();

  @NotNull
  public final StringRes getOkayBtnText() {
    return okayBtnText;
  }

  @NotNull
  public final StringRes getNew() {
    return newText;
  }
}
