/*
 * Narrows ValueHolder to Boolean values and adds no members.
 */
package app.location5;

import app.state7.ValueHolder;

public interface BooleanState extends ValueHolder<Boolean> {
}
