package app.analytics.props;

import app.model.customer.CustomerProperties;

import org.jetbrains.annotations.Nullable;

/**
 * Contract for the PropertyListener that can be used to update user properties
 */
public interface UpdatablePropertyListener extends PropertyListenerBase {
    /**
     * The argument is nullable, so implementations must handle null.
     */
    public void updateProperties(@Nullable CustomerProperties props);
}
