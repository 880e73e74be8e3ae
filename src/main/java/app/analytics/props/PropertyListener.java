package app.analytics.props;

import app.model.customer.UserProperties2;

import composite.repo.ValueStream;

/**
 * Contract to listen for changes to a [UserProperties2]
 */
public interface PropertyListener extends ValueStream<UserProperties2> {

}
