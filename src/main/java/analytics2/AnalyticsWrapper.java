/*
 * Contract that each analytics backend implements so AnalyticsTracker can drive them all through
 * its wrappers map. Only init declares a checked exception, but the tracker catches any Exception
 * from every wrapper call it loops over. getName supplies the label used in the tracker's failure
 * logs.
 */
package analytics2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zenrevan.android.customerapp.rest.model.Customer;

import java.util.Map;

public interface AnalyticsWrapper {
    String getName();

    void init(String tag) throws Exception;

    void logoutUser(String tag);

    void onLogin(String tag);

    void recordEvent(Context context, String eventName, @Nullable Map<String, Object> eventPayload, @Nullable Map<String, Object> eventMetadata, String tag);

    void recordFcmId(String fcmId);

    void setUserAttributes(Context context, Customer customer, String tag);

    void setUserId(String userId);
}
