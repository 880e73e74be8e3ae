package app.screens2;

import enums.EntryList;
import enums.EntryLists;

import org.jetbrains.annotations.NotNull;

public enum ScreenName {
   /**
    * Constant names differ from their lowercase screenName strings, so compare using getScreenName
    * rather than name().
    */
   Rating("ratings"),
   Orders("orders");

   private static final EntryList $ENTRIES = EntryLists.enumEntries(values());
   @NotNull
   private final String screenName;

   private ScreenName(final String screenName) {
      this.screenName = screenName;
   }

   @NotNull
   public final String getScreenName() {
      return this.screenName;
   }

   @NotNull
   public static EntryList<ScreenName> getEntries() {
      return $ENTRIES;
   }
}
