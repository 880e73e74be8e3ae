/*
 * Holds three localized trip labels as static StringRes constants, each giving English, Hindi,
 * Bengali and Turkish text with six null slots between the Hindi and Bengali texts, and exposes
 * them through getters on the shared INSTANCE.
 */
package app.miberen.locations;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TripMessages {

  @NotNull
  public static final TripMessages INSTANCE = new TripMessages();
  /**
   * The Hindi text writes one character as a Unicode escape; Java resolves it at compile time into
   * the same string as if typed directly.
   */
  @NotNull
  public static final StringRes hasMultipleStopsMsg = new StringRes(
    "Trip has multiple stops",
    "ट्रिप में एक से \u095b्यादा स्टॉप हैं",
    null,
    null,
    null,
    null,
    null,
    null,
    "ট্রিপ একাধিক স্টপ আছে",
    "Seyahatte birden fazla durak var");
  @NotNull
  public static final StringRes addBtn = new StringRes(
    "+ ADD",
    "+ जोड़ें",
    null,
    null,
    null,
    null,
    null,
    null,
    "+ যোগ করুন",
    "+ EKLE");
  /**
   * A fixed label: the "1" is literal text, and no count is formatted into it.
   */
  @NotNull
  public static final StringRes wayPointAddedText = new StringRes(
    "+ 1/more",
    "+1/\u095b्यादा",
    null,
    null,
    null,
    null,
    null,
    null,
    "+ ১/অধিক",
    "+ 1/daha fazla");

    /**
     * Getters return the static fields themselves, so every caller shares the same StringRes
     * objects.
     */
    public final @NotNull StringRes getHasMultipleStopsMsg() {
        return hasMultipleStopsMsg;
    }

    public final @NotNull StringRes getAddBtn() {
        return addBtn;
    }

    public final @NotNull StringRes getWayPointAddedText() {
        return wayPointAddedText;
    }

}
