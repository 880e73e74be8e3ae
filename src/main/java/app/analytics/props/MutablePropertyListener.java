package app.analytics.props;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Interface which clients can use
 * to set up all the properties needed
 */
public interface MutablePropertyListener extends PropertyListener {
    /**
     * Values may be of any type, but the map itself must be non-null.
     */
    public void addProperties(@NotNull Map<String, ?> properties);

    public void resetProperties();
}
