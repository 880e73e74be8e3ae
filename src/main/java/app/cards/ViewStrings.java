/*
 * Holds localized label resources for a card section, each a StringRes built from literal
 * translations. Callers reach them through the shared singleton, whose getters return the static
 * fields.
 */
package app.cards;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ViewStrings {
  @NotNull
  public StringRes getAnnouncements() {
    return announcementsLabel;
  }

  @NotNull
  public StringRes getViewAll() {
    return viewAllLabel;
  }

  /**
   * The getters read the static fields at call time, so they return the built labels even though
   * this instance is created before those fields are initialized.
   */
  @NotNull
  public static final ViewStrings instance = new ViewStrings();

  @NotNull
  public static final StringRes viewAllLabel = new StringRes("View all", "सब देखें", null, null, null, null, null, null, "সব দেখুন", "Tümünü görüntüle");

  @NotNull
  public static final StringRes announcementsLabel = new StringRes("Announcements", "घोषणाएं", null, null, null, null, null, null, "ঘোষণা", "Duyurular");
}
