/*
 * Lists the three outcomes of a card metadata response. getEntries exposes them as Kotlin
 * EnumEntries, built once from values() in declaration order.
 */
package card;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardMetadataResponseStatus {
  CARD_METADATA_RESPONSE_SUCCESS,
  CARD_METADATA_RESPONSE_FAILURE,
  CARD_METADATA_RESPONSE_ERROR;

  private static final EnumEntries<CardMetadataResponseStatus> entries = EnumEntriesKt.enumEntries(values());

  @org.jetbrains.annotations.NotNull()
  public static EnumEntries<CardMetadataResponseStatus> getEntries() {
    return entries;
  }
}
