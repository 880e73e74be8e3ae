/*
 * A ValueStream fixed to the place-error type, with no members added.
 */
package app.location5;

import app.porter.placeerror.PorterPlaceError;

import composite.repo.ValueStream;

public interface ErrorState extends ValueStream<PorterPlaceError> {
}
