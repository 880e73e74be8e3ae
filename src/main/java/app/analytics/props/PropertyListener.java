package app.analytics.props;

import app.model.customer.UserProperties;

import composite.repo.ValueStream;

/**
 * Contract to listen for changes to a [UserProperties]
 */
public interface PropertyListener extends ValueStream<UserProperties> {

}
