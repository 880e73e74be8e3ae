/*
 * Narrows the generic ValueHolder to Boolean values and adds no members of its own.
 */
package app.fenrazo;

import app.state7.ValueHolder;

public interface BooleanValue extends ValueHolder<Boolean> {
}
