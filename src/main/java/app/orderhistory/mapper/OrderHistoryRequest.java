/*
 * Immutable value pair of offset and size with value-based equality. Two instances are equal only
 * when both fields match, and hashCode combines the same two fields, so it stays consistent with
 * equals.
 */
package app.orderhistory.mapper;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OrderHistoryRequest {
  public final int offset;
  public final int size;

  public OrderHistoryRequest(final int offset, final int size) {
    this.offset = offset;
    this.size = size;
  }

  @Override
  public boolean equals(@Nullable final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof OrderHistoryRequest)) {
      return false;
    }

    final OrderHistoryRequest orderHistoryRequest = (OrderHistoryRequest) obj;
    if (offset != orderHistoryRequest.offset) return false;
    return size == orderHistoryRequest.size;
  }

  public final int getOffset() {
    return this.offset;
  }

  public final int getSize() {
    return this.size;
  }

  @Override
  public int hashCode() {
    // The hash is offset * 31 + size; for example, offset 20 and size 10 give 630. Overflow on
    // large values simply wraps, which still satisfies the equals contract.
    int hashCode = offset;
    hashCode *= 31;
    hashCode += size;
    return hashCode;
  }

  @Override
  @NotNull
  public String toString() {
    return "OrderHistoryRequest(offset=" + offset + ", size=" + size + ')';
  }
}
