/*
 * Sends app analytics events to the Facebook App Events logger. init and onLogin both initialize
 * the Facebook SDK with the application context, activate app events and create the logger.
 * recordEvent depends on that logger and drops the event with a debug log until one exists. The
 * user id is set by setUserId and cleared by logoutUser. It is read at record time, with the
 * current session id and the booking fields from AppState, and attached to every event alongside
 * the caller's attributes.
 */
package app.analytics4;

import analytics2.AnalyticsWrapper;

import com.facebook.FacebookSdk;

import com.facebook.appevents.AppEventsLogger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.Customer;

import ids.SessionIds;

import java.util.HashMap;
import java.util.Map;

public final class FacebookAnalyticsTracker implements AnalyticsWrapper {
    public final PorterApplication application;
    public final AppState appState;
    public final SessionIds sessionProvider;
    /**
     * Stays null until init or onLogin runs; recordEvent checks it as its readiness flag.
     */
    public AppEventsLogger logger = null;
    /**
     * Sent as user_id on each event. It is null before setUserId and after logoutUser, and onLogin
     * does not set it.
     */
    public String userId;

    public FacebookAnalyticsTracker(final PorterApplication application, final AppState appState, final SessionIds sessionProvider) {
        this.application = application;
        this.appState = appState;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public String getName() {
        return FacebookAnalyticsTracker.class.getSimpleName();
    }

    @Override
    public void init(String customerId) {
        final Context context = application.getApplicationContext();
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(application);
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void logoutUser(String customerId) {
        this.userId = null;
    }

    @Override
    public void onLogin(String userId) {
        final Context context = application.getApplicationContext();
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(application);
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void recordFcmId(String fcmId) {
        return;
    }

    @Override
    public void recordEvent(Context context, String eventName, @Nullable Map<String, Object> eventCurrentAttributes, @Nullable Map<String, Object> eventParamAttributes, String logTag) {
        Bundle params = new Bundle();
        final String TAG = "FacebookAnalytics";

        // Put even when userId is null, so the key is present for logged-out events too.
        params.putString("user_id", userId);

        params.putString("app_session_id", sessionProvider.getAppSessionId());
        if (appState.getBookingType() != null) {
            params.putString("booking_type", appState.getBookingType().toString());
        }
        if (appState.getBookingTypeId() != null) {
            params.putString("booking_type_id", appState.getBookingTypeId());
        }
        // On a duplicate key the eventParamAttributes value replaces the eventCurrentAttributes
        // one. For example, current {"a": 1} and param {"a": "x"} yield the String "x".
        Map<String, Object> allAttributes = new HashMap<String, Object>();

        if (eventCurrentAttributes != null) {
            allAttributes.putAll(eventCurrentAttributes);
        }

        if (eventParamAttributes != null) {
            allAttributes.putAll(eventParamAttributes);
        }

        // Attributes are written after the fixed fields, so an attribute named user_id,
        // app_session_id, booking_type or booking_type_id replaces that field. Values of any other
        // type, including null, are skipped without a log.
        for (Map.Entry<String, Object> entry : allAttributes.entrySet()) {
            Object value = entry.getValue();
            if (String.class.isInstance(value)) {
                params.putString(entry.getKey(), (String) value);
            } else if (Integer.class.isInstance(value)) {
                params.putInt(entry.getKey(), (Integer) value);
            } else if (Double.class.isInstance(value)) {
                params.putDouble(entry.getKey(), (Double) value);
            } else if (Long.class.isInstance(value)) {
                params.putLong(entry.getKey(), (Long) value);
            } else if (Float.class.isInstance(value)) {
                params.putFloat(entry.getKey(), (Float) value);
            } else if (Boolean.class.isInstance(value)) {
                params.putBoolean(entry.getKey(), (Boolean) value);
            }
        }

        // The bundle is built before this check, so an uninitialized tracker still reads AppState
        // and SessionIds but sends nothing to Facebook.
        if (logger == null) {
            Log.d(logTag, TAG + " not initialized - could not record event: " + eventName);
            return;
        }

        logger.logEvent(eventName, params);
        Log.d(logTag, TAG + " Recorded event: " + eventName + " with attributes: " + params.toString());
    }

    @Override
    public void setUserAttributes(Context context, Customer customer, String logTag) {
        return;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
