/*
 * Sends app analytics events to Firebase Analytics and adds the user id and app session id to each
 * event's parameters, plus booking type fields when they are present. init or onLogin must run
 * before recordEvent or setUserAttributes can do anything, because both skip their work while the
 * FirebaseAnalytics instance is null. setUserId sets the id placed on later events, and logoutUser
 * clears it, so the stored id carries across calls.
 */
package analytics4;

import analytics2.AnalyticsWrapper;
import ids.SessionIds;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.Customer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FirebaseAnalyticsTracker implements AnalyticsWrapper {
    public final PorterApplication application;
    public final AppState appState;

    /**
     * Null until init or onLogin runs; recordEvent and setUserAttributes both check it.
     */
    public FirebaseAnalytics firebaseAnalytics = null;
    public final SessionIds sessionSource;

    /**
     * Put as user_id on each event; after logoutUser it is null and is still put into the bundle.
     */
    public String userId;

    public FirebaseAnalyticsTracker(PorterApplication application, AppState appState, SessionIds sessionIds) {
        this.application = application;
        this.appState = appState;
        this.sessionSource = sessionIds;
    }

    @Override
    public String getName() {
        return FirebaseAnalyticsTracker.class.getSimpleName();
    }

    @Override
    public void init(String tag) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.application);
    }

    @Override
    public void logoutUser(String tag) {
        // The Firebase instance is kept, so events still log after logout, with a null user_id.
        this.userId = null;
    }

    @Override
    public void onLogin(String tag) {
        // Does the same as init, so a tracker that never had init called still gets an instance on
        // login.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.application);
    }

    @Override
    public void recordEvent(Context context, String event, @Nullable Map<String, Object> activity, @Nullable Map<String, Object> attrs, String logTag) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", this.userId);
        bundle.putString("app_session_id", this.sessionSource.getAppSessionId());
        // The two consumers write booking_type and booking_type_id only when the matching optional
        // holds a value.
        this.appState.getBookingTypeOpt().executeIfPresent(new BookingTypeConsumer(0, bundle));
        this.appState.getBookingTypeIdOpt().executeIfPresent(new BookingTypeConsumer(1, bundle));
        // activity is merged before attrs, so attrs wins on a shared key: activity {a:1} and attrs
        // {a:2} give a=2. Merged keys are put after the fixed fields, so a user_id key here
        // replaces the stored id.
        HashMap map = new HashMap();
        if (activity != null) {
            map.putAll(activity);
        }
        if (attrs != null) {
            map.putAll(attrs);
        }
        // values of unsupported types are skipped
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (String.class.isInstance(value)) {
                bundle.putString(key, (String) value);
            } else if (Integer.class.isInstance(value)) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (Double.class.isInstance(value)) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (Long.class.isInstance(value)) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (Float.class.isInstance(value)) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (Boolean.class.isInstance(value)) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            }
        }
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // The bundle is built even when there is no instance; the event is then only logged and
        // dropped.
        if (firebaseAnalytics == null) {
            Log.d(logTag, "FirebaseAnalytics not initialized - could not record event: " + event);
            return;
        } else {
            firebaseAnalytics.logEvent(event, bundle);
            Log.d(logTag, "Recorded Firebase event: " + event + " with attributes: " + bundle.toString());
            return;
        }
    }

    @Override
    public void recordFcmId(String str) {
    }

    @Override
    public void setUserAttributes(Context context, Customer customerEntity, String tag) {
        // The mobile number is used both as unique_id and as the mobile property.
        String mobile = customerEntity.getMobile();
        String displayName = customerEntity.getDisplayName();
        String email = customerEntity.getEmail();
        // Without an instance no property is set, and nothing here tries again later.
        if (this.firebaseAnalytics == null) {
            Log.d(tag, "FirebaseAnalytics not initialized");
        } else {
            this.firebaseAnalytics.setUserProperty("unique_id", mobile);
            this.firebaseAnalytics.setUserProperty("mobile", mobile);
            this.firebaseAnalytics.setUserProperty("email_id", email);
            this.firebaseAnalytics.setUserProperty("name", displayName);
        }
    }

    @Override
    public void setUserId(String str) {
        this.userId = str;
    }
}
