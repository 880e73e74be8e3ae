package playservices

import app.availability.Availability

/**
 * With no body, every PlayServicesApi member must come from an interface default.
 */
class PlayServicesManager(playServicesContext: Availability) :
  PlayServicesApi
