/*
 * Lists fourteen permission kinds, covering location, phone, storage, SMS, contacts, audio,
 * camera, notifications, overlay windows and activity recognition.
 */
package app.permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PermissionType {
   FineLocation,
   CoarseLocation,
   Call,
   ExternalStorage,
   PhoneState,
   NetworkState,
   ReceiveSms,
   ReadContacts,
   BackgroundLocationPermission,
   RecordAudio,
   Camera,
   Notifications,
   SystemAlertWindow,
   ActivityRecognition;

   /**
    * Built once from values(), so getEntries always returns this same list in declaration order.
    */
   private static final EnumEntries<PermissionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<PermissionType> getEntries() {
      return $ENTRIES;
   }
}
