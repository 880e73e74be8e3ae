/*
 * Holds the stop-editing screen's labels as constants on one shared instance. Each is a StringRes
 * whose constructor takes one text per slot, with several slots left null.
 */
package app.brivetor;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class BriveTorStrings {
   @NotNull
   public static final BriveTorStrings INSTANCE = new BriveTorStrings();
   /**
    * Each field is also exposed through a getter on INSTANCE, and the getters return these same
    * static objects, so both ways of reading see one value.
    */
   @NotNull
   public static final StringRes addStop = new StringRes("Add Stop", "\u0938\u094d\u091f\u0949\u092a \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u09b8\u09cd\u099f\u09aa \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Durak Ekle");
   @NotNull
   public static final StringRes editLocations = new StringRes("Edit Locations", "\u0932\u094b\u0915\u0947\u0936\u0928 \u092c\u0926\u0932\u0947\u0902", null, null, null, null, null, null, "\u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u09a8\u09be \u0995\u09b0\u09c1\u09a8", "Konumlar\u0131 D\u00fczenle");
   /**
    * stopsMsg and stopMsg differ only in plural versus singular wording. Both keep the #arg1 token
    * where the number of stops goes, so the caller picks the form that fits the number and fills
    * in the token.
    */
   @NotNull
   public static final StringRes stopsMsg = new StringRes("#arg1 Stops", "#arg1 \u0938\u094d\u091f\u0949\u092a", null, null, null, null, null, null, "#arg1 \u09b8\u09cd\u099f\u09aa", "#arg1 Durak");
   @NotNull
   public static final StringRes stopMsg = new StringRes("#arg1 Stop", "#arg1 \u0938\u094d\u091f\u0949\u092a", null, null, null, null, null, null, "#arg1 \u09b8\u09cd\u099f\u09aa", "#arg1 Durak");

   @NotNull
   public final StringRes getAddStop() {
      return addStop;
   }

   @NotNull
   public final StringRes getEditLocations() {
      return editLocations;
   }

   @NotNull
   public final StringRes getStopsMsg() {
      return stopsMsg;
   }

   @NotNull
   public final StringRes getStopMsg() {
      return stopMsg;
   }
}
