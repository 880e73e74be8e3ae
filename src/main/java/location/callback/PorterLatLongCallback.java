/*
 * A ValueStream fixed to PorterLatLong values; it declares no members of its own.
 */
package location.callback;

import in.porter.kmputils.commons.entities.PorterLatLong;

import composite.repo.ValueStream;

public interface PorterLatLongCallback extends ValueStream<PorterLatLong> {
}
