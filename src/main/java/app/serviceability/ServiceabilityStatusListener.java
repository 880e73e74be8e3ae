/*
 * Extends the Serviceability value holder with one method that accepts a new non-null
 * Serviceability status.
 */
package app.serviceability;

import app.pickup.model.Serviceability;

import org.jetbrains.annotations.NotNull;

public interface ServiceabilityStatusListener extends ServiceabilityObserver {
  void updateServiceabilityStatus(@NotNull Serviceability serviceability);
}
