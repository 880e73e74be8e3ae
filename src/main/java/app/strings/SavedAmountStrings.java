/*
 * Holds the localized text for a saved amount; #arg1 marks where the amount goes in each
 * language's string.
 */
package app.strings;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SavedAmountStrings {
  @NotNull
  public static final SavedAmountStrings instance = new SavedAmountStrings();

  /**
   * #arg1 is left in each string for the caller to replace with the amount.
   */
  @NotNull
  public static final StringRes amountSavedStrings = new StringRes("#arg1 saved", "#arg1 सेव किया गया", null, null, null, null, null, null, "#arg1 সংরক্ষিত", "#arg1 indirim uygulandı");

  @NotNull
  public final StringRes getAmountSavedStrings() {
    return amountSavedStrings;
  }
}
