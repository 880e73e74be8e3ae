/*
 * Specialises ValueHolder to Serviceability values and adds no members of its own.
 */
package app.serviceability;

import app.pickup.model.Serviceability;
import app.state7.ValueHolder;

public interface ServiceabilityObserver extends ValueHolder<Serviceability> {
}
