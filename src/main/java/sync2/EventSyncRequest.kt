/*
 * Wraps a compressed event payload and bases equals, hashCode and toString on the array's
 * contents, because a ByteArray alone compares and prints by identity.
 */
package sync2

import java.util.Arrays

class EventSyncRequest (
  val compressedEvents: ByteArray
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EventSyncRequest) return false
    if (!compressedEvents.contentEquals(other.compressedEvents)) return false
    return true
  }

  override fun hashCode(): Int {
    return compressedEvents.contentHashCode()
  }

  override fun toString(): String {
    return "EventSyncRequest(compressedEvents=${Arrays.toString(compressedEvents)})"
  }
}
