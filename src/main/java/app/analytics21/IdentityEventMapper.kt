/*
 * Passes every event through unchanged, returning the same instance.
 */
package app.analytics21

import events.Event

class IdentityEventMapper : TypedEventMapper {
  override fun map(event: Event): Event {
    return event
  }
}
