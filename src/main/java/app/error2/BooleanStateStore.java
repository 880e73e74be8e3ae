/*
 * A value holder specialised to a Boolean state.
 */
package app.error2;

import app.state7.ValueHolder;

public interface BooleanStateStore extends ValueHolder<Boolean> {



}
