/*
 * Three vehicle types, each carrying a fixed int that getValue returns, e.g. THREE_WHEELER gives
 * 3; getEntries lists the constants in declaration order and is built once at class load.
 */
package app.scroll;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VehicleType {
  TWO_WHEELER(2),
  THREE_WHEELER(3),
  FOUR_WHEELER(4);
  private static final EnumEntries ENTRIES;
  private final int value;

  @NotNull
  public static EnumEntries<VehicleType> getEntries() {
    return ENTRIES;
  }


  public final int getValue() {
    return value;
  }

  static {
    VehicleType[] vehicleTypeArr = values();
    ENTRIES = EnumEntriesKt.enumEntries(vehicleTypeArr);
  }

  VehicleType(int i) {
    this.value = i;
  }


}
