/*
 * ValueHolder fixed to Boolean, declaring no members of its own.
 */
package app.state5;

import app.state7.ValueHolder;

public interface BooleanState extends ValueHolder<Boolean> {
}
