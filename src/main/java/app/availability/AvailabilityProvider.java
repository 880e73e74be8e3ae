/*
 * Subtype of Availability that adds no members, so implementing it means implementing
 * Availability.
 */
package app.availability;

public interface AvailabilityProvider extends Availability {
}
