package playservices

import app.availability.Availability
import app.availability.AvailabilityProvider

/**
 * With no body, every member comes from the given Availability.
 */
class PlayServicesManager(playServicesContext: Availability) :
  AvailabilityProvider, Availability by playServicesContext
