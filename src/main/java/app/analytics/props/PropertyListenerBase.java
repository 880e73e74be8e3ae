package app.analytics.props;

import app.model.customer.CustomerProperties;

import composite.repo.ValueStream;

/**
 * Contract to listen for changes to a [CustomerProperties]
 */
public interface PropertyListenerBase extends ValueStream<CustomerProperties> {}
