package analytics;

import in.porter.customerapp.shared.network.model.Customer;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every parameter must be non-null except the two event maps. recordEvent takes the same arguments
 * as the single-sink interfaces.
 */
public interface AnalyticsTracker {
    public void onLogin(@NotNull String userId);

    public void recordEvent(@NotNull String eventName, @Nullable Map<String, ? extends Object> params, @Nullable Map<String, ? extends Object> extraParams, @NotNull String logTag);

    public void recordWhitelistedException(@NotNull Throwable throwable);

    public void setUserAttributes(@NotNull Customer customer, @NotNull String logTag);

    public void setUserId(@NotNull String userId, @NotNull String logTag);
}
