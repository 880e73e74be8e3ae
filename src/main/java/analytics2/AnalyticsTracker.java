/*
 * Sends analytics calls to a fixed set of backend wrappers and a few side channels. The
 * constructor registers three AnalyticsWrapper instances in the wrappers map under string keys.
 * Most methods loop over that map and call the same wrapper method on each one. Any exception from
 * a wrapper is reported to ErrorReporter and logged, and the loop carries on with the others.
 * Event methods first pass the payload through addSessionIds, so every backend gets the same
 * enriched map. recordEvent also forwards that map to moEngageManager, while the AWS-only methods
 * reach a single wrapper through getAwsWrapper. Because wrappers is a HashMap, the order in which
 * wrappers are called is not fixed.
 */
package analytics2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.Customer;

import app.analytics4.FacebookAnalyticsTracker;
import analytics3.AwsWrapper;
import analytics4.FirebaseAnalyticsTracker;
import ids.SessionIds;
import app.nudge4.NudgeManager;
import app.moengage4.MoEngageManager;
import app.state.MutableScreenNameRepo;
import app.resources.BaseViewProvider;
import errors.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker {

    public static final String TAG = "AcmeLog.CustomerApp.".concat(AnalyticsTracker.class.getSimpleName());

    /**
     * Keyed by the literal names put in the constructor. getAwsWrapper looks up "AWSWrapper", so
     * that key and the matching put must stay in step.
     */
    public final HashMap<String, AnalyticsWrapper> wrappers;

    public final PorterApplication application;

    public final SessionIds sessionIds;

    public final NudgeManager nudgeManager;

    public final MoEngageManager moEngageManager;

    public final MutableScreenNameRepo screenNameRepo;

    /**
     * Lifecycle states whose toString() names, for example "Resume", become the "state" value sent
     * by recordActivityStateChange.
     */
    public enum ActivityState {
        Create,
        CreateView,
        Start,
        Resume,
        Pause,
        Stop,
        Restart,
        DestroyView,
        Destroy
    }

    public AnalyticsTracker(PorterApplication application, SessionIds session, FacebookAnalyticsTracker facebookWrapper, AwsWrapper awsWrapper, FirebaseAnalyticsTracker firebaseWrapper, NudgeManager screenTracker, MoEngageManager eventTracker, MutableScreenNameRepo screenNameTracker) {
        this.wrappers = new HashMap<>();
        this.application = application;
        this.sessionIds = session;
        this.nudgeManager = screenTracker;
        this.moEngageManager = eventTracker;
        this.screenNameRepo = screenNameTracker;
        // Each key is distinct, so the map holds exactly these three wrappers; putting a second
        // value under an existing key would replace the first.
        this.wrappers.put("FacebookWrapper", facebookWrapper);
        this.wrappers.put("AWSWrapper", awsWrapper);
        this.wrappers.put("FirebaseWrapper", firebaseWrapper);
    }

    /**
     * Builds a new map instead of writing into the caller's, so the argument is left unmodified.
     * The four id keys are put after the copy, so they overwrite payload entries with the same
     * names: {"booking_id":"x","a":1} becomes {"a":1} plus the four current ids from sessionIds. A
     * null payload yields a map holding only the four ids.
     */
    public final HashMap<String, Object> addSessionIds(@Nullable Map<String, Object> map) {
        HashMap<String, Object> b2 = map == null ? new HashMap<>() : new HashMap<>(map);
        b2.put("installation_id", this.sessionIds.getInstallationId());
        b2.put("booking_id", this.sessionIds.getBookingId());
        b2.put("app_session_id", this.sessionIds.getAppSessionId());
        b2.put("login_id", this.sessionIds.getLoginId());
        return b2;
    }

    public AwsWrapper getAwsWrapper() {
        return (AwsWrapper) this.wrappers.get("AWSWrapper");
    }

    /**
     * Calls init on each wrapper. A wrapper that throws is reported and logged, and the loop still
     * goes on to the remaining wrappers.
     */
    public void init(String tag) {
        for (Map.Entry<String, AnalyticsWrapper> entry : this.wrappers.entrySet()) {
            AnalyticsWrapper value = entry.getValue();
            try {
                value.init(tag);
            } catch (Exception exc) {
                ErrorReporter.onError(exc);
                Log.e(tag, "Failed to init wrapper " + value.getName(), exc);
            }
        }
    }

    public void logout(String tag) {
        for (Map.Entry<String, AnalyticsWrapper> entry : this.wrappers.entrySet()) {
            AnalyticsWrapper value = entry.getValue();
            try {
                value.logoutUser(tag);
            } catch (Exception exc) {
                ErrorReporter.onError(exc);
                Log.e(tag, "Failed to set user attributes for " + value.getName(), exc);
            }
        }
    }

    public void onLogin(String tag) {
        for (Map.Entry<String, AnalyticsWrapper> entry : this.wrappers.entrySet()) {
            AnalyticsWrapper value = entry.getValue();
            try {
                value.onLogin(tag);
            } catch (Exception exc) {
                ErrorReporter.onError(exc);
                Log.e(tag, "Failed to login wrapper " + value.getName(), exc);
            }
        }
    }

    /**
     * Sends only to the AWS wrapper, with session ids added and the application as context;
     * neither the other wrappers nor moEngageManager see this event.
     */
    public void recordAWSEvent(@NonNull String eventName, @Nullable Map<String, Object> eventPayload, @Nullable Map<String, Object> eventMetadata, String tag) {
        HashMap<String, Object> a2 = addSessionIds(eventPayload);
        getAwsWrapper().recordEvent(this.application, eventName, a2, eventMetadata, tag);
    }

    /**
     * Shallow-copies each non-null map into a raw HashMap before delegating, so recordAWSEvent
     * works on fresh maps; a null argument stays null.
     */
    public void recordAWSEventKt(@NonNull String eventName, @Nullable Map<String, Object> eventPayload, @Nullable Map<String, Object> eventMetadata, String tag) {
        HashMap hashMap;
        HashMap hashMap2 = null;
        if (eventPayload == null) {
            hashMap = null;
        } else {
            hashMap = new HashMap(eventPayload);
        }
        if (eventMetadata != null) {
            hashMap2 = new HashMap(eventMetadata);
        }
        recordAWSEvent(eventName, hashMap, hashMap2, tag);
    }

    /**
     * Goes through recordEvent, so every wrapper and moEngageManager receive
     * "activity_state_change" with session ids added. The same tag is used for logging and also
     * placed in the payload.
     */
    public void recordActivityStateChange(String screenName, String tag, ActivityState activityState) {
        HashMap hashMap = new HashMap();
        hashMap.put("screen_name", screenName);
        hashMap.put("tag", tag);
        hashMap.put("state", activityState.toString());
        recordEvent("activity_state_change", hashMap, null, tag);
    }

    public void recordBackPressEvent(String currentScreen, String tag) {
        HashMap hashMap = new HashMap();
        hashMap.put("screen_name", currentScreen);
        hashMap.put("tag", tag);
        recordEvent("back_pressed", hashMap, null, tag);
    }

    /**
     * One enriched map instance, a2, is shared by every wrapper and then by moEngageManager.
     * Wrapper failures are caught one wrapper at a time, but trackEvent sits outside any try. An
     * exception from it therefore reaches the caller, after all wrappers have already run.
     */
    public void recordEvent(@NonNull String eventName, @Nullable Map<String, Object> eventPayload, @Nullable Map<String, Object> eventMetadata, String tag) {
        HashMap<String, Object> a2 = addSessionIds(eventPayload);
        for (Map.Entry<String, AnalyticsWrapper> entry : this.wrappers.entrySet()) {
            AnalyticsWrapper value = entry.getValue();
            try {
                value.recordEvent(this.application, eventName, a2, eventMetadata, tag);
            } catch (Exception exc) {
                ErrorReporter.onError(exc);
                Log.e(tag, "Failed to record event for " + value.getName(), exc);
            }
        }
        this.moEngageManager.trackEvent(eventName, a2);
    }

    /**
     * Copies the maps the same way as recordAWSEventKt, then delegates to recordEvent so that all
     * backends receive the event.
     */
    public void recordEventKt(@NonNull String eventName, @Nullable Map<String, Object> eventPayload, @Nullable Map<String, Object> eventMetadata, String tag) {
        HashMap hashMap;
        HashMap hashMap2 = null;
        if (eventPayload == null) {
            hashMap = null;
        } else {
            hashMap = new HashMap(eventPayload);
        }
        if (eventMetadata != null) {
            hashMap2 = new HashMap(eventMetadata);
        }
        recordEvent(eventName, hashMap, hashMap2, tag);
    }

    /**
     * Unlike recordEvent, the tag here is used only when logging failures; wrappers receive just
     * the id.
     */
    public void recordFcmId(String fcmId, String tag) {
        for (Map.Entry<String, AnalyticsWrapper> entry : this.wrappers.entrySet()) {
            AnalyticsWrapper value = entry.getValue();
            try {
                value.recordFcmId(fcmId);
            } catch (Exception exc) {
                ErrorReporter.onError(exc);
                Log.e(tag, "Failed to record fcmId for " + value.getName(), exc);
            }
        }
    }

    /**
     * Skips the wrappers entirely and hands the copied payload, with session ids added, only to
     * moEngageManager.
     */
    public void recordMoEngageEventKt(@NonNull String eventName, @Nullable Map<String, Object> eventPayload, @Nullable Map<String, Object> eventMetadata, String tag) {
        HashMap hashMap;
        if (eventPayload == null) {
            hashMap = null;
        } else {
            hashMap = new HashMap(eventPayload);
        }
        if (eventMetadata != null) {
            new HashMap(eventMetadata);
        }
        this.moEngageManager.trackEvent(eventName, addSessionIds(hashMap));
    }

    /**
     * This method and the two other AWS-only exception recorders delegate straight to the AWS
     * wrapper with the application as context, without the per-wrapper catch used elsewhere.
     */
    public void recordNullPointerException(String component, String message) {
        getAwsWrapper().recordNullPointerException(this.application, component, message);
    }

    public void recordSmsTimeoutException() {
        getAwsWrapper().recordSmsTimeoutException(this.application);
    }

    /**
     * Records "view_state_change" under the class TAG. It then notifies nudgeManager and
     * screenNameRepo of the screen, which happens only after recordEvent returns normally.
     */
    public void recordViewStateChange(String screenName, BaseViewProvider.ViewState viewState) {
        HashMap hashMap = new HashMap();
        hashMap.put("screen_name", screenName);
        hashMap.put("state", viewState.toString());
        recordEvent("view_state_change", hashMap, null, TAG);
        this.nudgeManager.recordScreenNameEvent(screenName);
        this.screenNameRepo.updateScreenName(screenName);
    }

    public void recordWhitelistedException(Throwable exception) {
        getAwsWrapper().recordWhitelistedException(this.application, exception);
    }

    /**
     * Passes the application as context and the whole Customer to each wrapper; failures are
     * isolated per wrapper, as in init.
     */
    public void setUserAttributes(Customer customer, String tag) {
        for (Map.Entry<String, AnalyticsWrapper> entry : this.wrappers.entrySet()) {
            AnalyticsWrapper value = entry.getValue();
            try {
                value.setUserAttributes(this.application, customer, tag);
            } catch (Exception exc) {
                ErrorReporter.onError(exc);
                Log.e(tag, "Failed to set user attributes for " + value.getName(), exc);
            }
        }
    }

    public void setUserId(String userId, String tag) {
        for (Map.Entry<String, AnalyticsWrapper> entry : this.wrappers.entrySet()) {
            AnalyticsWrapper value = entry.getValue();
            try {
                value.setUserId(userId);
            } catch (Exception exc) {
                ErrorReporter.onError(exc);
                Log.e(tag, "Failed to set userId for " + value.getName(), exc);
            }
        }
    }
}
