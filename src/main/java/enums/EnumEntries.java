/*
 * A List of enum constants, tagged with Kotlin's mapped-collection marker.
 */
package enums;

import java.util.List;

public abstract interface EnumEntries<E extends Enum<E>>
  extends List<E>, kotlin.jvm.internal.markers.KMappedMarker
{}
