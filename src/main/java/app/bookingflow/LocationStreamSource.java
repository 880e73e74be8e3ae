/*
 * Value stream contract whose values are optional PorterPlace entries.
 */
package app.bookingflow;

import address.mapping.PorterPlace;
import di.streams.ValueStream;
import optional.OptionalValue;

public interface LocationStreamSource extends ValueStream<OptionalValue<PorterPlace>> {
}
