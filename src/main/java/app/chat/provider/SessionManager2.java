/*
 * Fronts the live recording session held in currentSession, forwarding touch, lifecycle and point
 * events while event tracking is on, and view, UI, interaction, action and frame events while view
 * tracking is on. Every forward is dropped while there is no current session. The class also keeps
 * masking settings, weak references to individual views plus a set of view classes, and tells an
 * IntegrationListener about play and visitor URLs without repeating the last one sent.
 * closeSession moves the current session into sessionsByName through cleanSession, after which
 * getSession, hasAnySession and hasPendingData can still reach it.
 */
package app.chat.provider;

import app.check.CheckResponse;
import app.check.DialogImageType;
import app.core.Registry;
import app.core.ServiceLocator;
import app.util4.Logger2;
import app.util4.SdkPreferences;

import analytics11.EventTracker;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.smartlook.sdk.smartlook.IntegrationListener;
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewState;
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import point.ActionEvent;
import point.InteractionEvent;
import point.LifecycleEvent;
import point.PointEvent;
import point.TouchEvent;

import render.FrameEvent;

import screen.ScreenNames;

import ui.UiEvent;

public final class SessionManager2 {
    /**
     * Last state read from the current session, returned by getRecordingState once there is no
     * session.
     */
    public int recordingState;
    public CachedSession2 currentSession;
    public final String tag = SessionManager2.class.getSimpleName();
    /**
     * Sessions moved out by cleanSession, keyed by their session name; entries are only added,
     * never removed, here.
     */
    public final HashMap<String, CachedSession2> sessionsByName = new HashMap<>();
    /**
     * Index 0 is the last play URL and index 1 the last visitor URL passed to the listener, used
     * to suppress repeats.
     */
    public final String[] lastUrls = {null, null};
    public IntegrationListener listener = null;
    /**
     * Holds WeakReference entries so registering a view does not keep it alive; cleared entries
     * stay in the list until removed.
     */
    public final ArrayList maskedViews = new ArrayList();
    public final ArrayList unmaskedViews = new ArrayList();
    /**
     * EditText and WebView are masked by default; being a set, adding a class twice has no extra
     * effect.
     */
    public final HashSet maskedClasses = new HashSet();

    public final EventTracker featureFlags = ServiceLocator.peekTracker();

    public SessionManager2() {
        maskedClasses.add(EditText.class);
        maskedClasses.add(WebView.class);
    }

    /**
     * Removes only the first entry whose referent equals the view, so a view added twice needs two
     * removals; cleared references are skipped, not pruned.
     */
    public static void removeViewFrom(View view, ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (((WeakReference) arrayList.get(i)).get() != null && ((View) ((WeakReference) arrayList.get(i)).get()).equals(view)) {
                arrayList.remove(i);
                return;
            }
        }
    }

    public void setActivity(Activity activity) {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) return;
        cachedSession2.setActivity(activity);
    }

    public void onTouchStart(TouchEvent touchEvent) {
        if (this.currentSession != null && this.featureFlags.isEventTrackingEnabled()) {
            this.currentSession.onTouchStart(touchEvent);
        }
    }

    public void onTouchEnd(TouchEvent touchEvent) {
        if (this.currentSession != null && this.featureFlags.isEventTrackingEnabled()) {
            this.currentSession.onTouchEnd(touchEvent);
        }
    }

    public void onTouch(TouchEvent touchEvent) {
        if (this.currentSession != null && this.featureFlags.isEventTrackingEnabled()) {
            this.currentSession.onTouch(touchEvent);
        }
    }

    public void onActivityEvent(Activity activity, int value) {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) return;
        cachedSession2.onActivityEvent(activity, value, System.currentTimeMillis());
    }

    public void addMaskedView(View view) {
        maskedViews.add(new WeakReference(view));
    }

    public void removeMaskedView(View view) {
        removeViewFrom(view, maskedViews);
    }

    /**
     * Returns the live list rather than a copy, unlike getMaskedClasses, so callers see later
     * changes and must not modify it.
     */
    public List<WeakReference<View>> getMaskedViews() {
        return maskedViews;
    }

    public void addUnmaskedView(View view) {
        unmaskedViews.add(new WeakReference(view));
    }

    public void removeUnmaskedView(View view) {
        removeViewFrom(view, unmaskedViews);
    }

    public List<WeakReference<View>> getUnmaskedViews() {
        return unmaskedViews;
    }

    public void addMaskedClass(Class clazz) {
        maskedClasses.add(clazz);
    }

    public void removeMaskedClass(Class clazz) {
        maskedClasses.remove(clazz);
    }

    /**
     * A fresh copy each call, so callers can iterate while classes are added or removed.
     */
    public List<Class> getMaskedClasses() {
        return new ArrayList<>(maskedClasses);
    }

    public void onActivityViewState(Activity activity, @ViewState String str) {
        onViewEvent(ScreenNames.activityName(activity), "activity", str);
    }

    public void onFragmentViewState(Fragment fragment, @ViewState String str) {
        onViewEvent(ScreenNames.fragmentName(fragment), "fragment", str);
    }

    public void onViewEvent(String name, @ViewType String type, @ViewState String state) {
        if (this.currentSession != null && this.featureFlags.isViewTrackingEnabled()) {
            this.currentSession.onViewEvent(name, type, state);
        }
    }

    /**
     * Looks among sessions moved aside by cleanSession first and falls back to currentSession for
     * unknown names, which may be null.
     */
    public CachedSession2 getSession(String str) {
        CachedSession2 cachedSession2 = sessionsByName.get(str);
        return cachedSession2 == null ? currentSession : cachedSession2;
    }

    /**
     * Needs a current session; unlike the neighbouring getters it has no null check.
     */
    public int getRecordingStatus() {
        return this.currentSession.getRecordingStatus();
    }

    public CheckResponse getCheckResponse() {
        CachedSession2 cachedSession2 = this.currentSession;
        return cachedSession2 == null ? null : cachedSession2.getCheckResponse();
    }

    public DialogImageType getInitResponse(String str) {
        CachedSession2 cachedSession2 = this.currentSession;
        return cachedSession2 == null ? null : cachedSession2.getInitResponse(str);
    }

    /**
     * Zero when no session is active.
     */
    public long getSessionTime() {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) {
            return 0L;
        }
        return cachedSession2.getSessionTime();
    }

    public void onCheckResponse(@NonNull CheckResponse checkResponse) {
        if (this.currentSession == null) return;
        String visitorUrl = checkResponse.getVisitorUrl();
        // A null URL, the literal text "null", or the URL already delivered is not reported again;
        // lastUrls is only updated when a listener exists.
        if (visitorUrl != null && !visitorUrl.equals("null") && !visitorUrl.equals(this.lastUrls[1])) {
            IntegrationListener integrationListener = this.listener;
            if (integrationListener != null) {
                integrationListener.onVisitorReady(visitorUrl);
                this.lastUrls[1] = visitorUrl;
            }
        }
        // The check response is passed on whether or not the listener was notified.
        this.currentSession.onCheckResponse(checkResponse);
    }

    public void onInitResponse(@NonNull DialogImageType initResponse, String str) {
        if (this.currentSession == null) return;
        String playUrl = initResponse.getPlayUrl();
        // Unlike the visitor URL, the literal text "null" is not filtered here.
        if (playUrl != null && !playUrl.equals(this.lastUrls[0])) {
            IntegrationListener integrationListener = this.listener;
            if (integrationListener != null) {
                integrationListener.onSessionReady(playUrl);
                this.lastUrls[0] = playUrl;
            }
        }
        this.currentSession.onInitResponse(initResponse, str);
    }

    public void onLifecycleEvent(@NotNull LifecycleEvent lifecycleEvent) {
        if (this.currentSession == null) return;
        if (this.featureFlags.isEventTrackingEnabled()) {
            this.currentSession.onLifecycleEvent(lifecycleEvent);
        }
    }

    public void onPointEvent(@NotNull PointEvent pointEvent) {
        if (this.currentSession == null) return;
        if (this.featureFlags.isEventTrackingEnabled()) {
            this.currentSession.onPointEvent(pointEvent);
        }
    }

    public void onUiEvent(UiEvent uiEvent) {
        if (this.currentSession != null && this.featureFlags.isViewTrackingEnabled()) {
            this.currentSession.onUiEvent(uiEvent);
        }
    }

    public void onInteractionEvent(@NotNull InteractionEvent interactionEvent) {
        if (this.currentSession != null && this.featureFlags.isViewTrackingEnabled()) {
            this.currentSession.onInteractionEvent(interactionEvent);
        }
    }

    public void onActionEvent(@NotNull ActionEvent actionEvent) {
        if (this.currentSession != null && this.featureFlags.isViewTrackingEnabled()) {
            this.currentSession.onActionEvent(actionEvent);
        }
    }

    public void onFrameEvent(@NotNull FrameEvent frameEvent) {
        if (this.currentSession != null && this.featureFlags.isViewTrackingEnabled()) {
            this.currentSession.onFrameEvent(frameEvent);
        }
    }

    /**
     * Needs a current session, since its name becomes the map key; a second session with the same
     * name replaces the earlier entry.
     */
    public void cleanSession() {
        HashMap<String, CachedSession2> sessions = this.sessionsByName;
        sessions.put(this.currentSession.getSessionName(), this.currentSession);
        this.currentSession = null;
        String tag = this.tag;
        Logger2.log(-1, tag, "Session cleaned");
        Iterator iterator = sessions.entrySet().iterator();
        while (iterator.hasNext()) {
            Logger2.log(-1, tag, "Session cleaned: hashmapObjects=[" + ((CachedSession2) ((Map.Entry) iterator.next()).getValue()).toString() + "]");
        }
    }

    public void updateTime(long time) {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) return;
        cachedSession2.updateTime(time);
    }

    /**
     * The name is read first because cleanSession clears currentSession, after which
     * getSessionName would return an empty string. A reason of exactly "crash" sets the crash flag
     * for the tracker and the video handler.
     */
    public void closeSession(String reason) {
        Logger2.log(-1, tag, "Closing session");
        String sessionName = getSessionName();
        ServiceLocator.peekTracker().onSessionClosing(reason);
        ServiceLocator.peekTracker().onSessionClosed(true, reason.equals("crash"), sessionName);
        DialogImageType initResponse = SdkPreferences.getLastInitResponse();
        if (initResponse != null) {
            // Clearing the stored play URL stops setIntegrationListener from replaying the closed
            // session's URL to a later listener.
            initResponse.setPlayUrl(null);
            SdkPreferences.setLastInitResponse(initResponse);
        }
        cleanSession();
        ServiceLocator.peekVideoHandler().onSessionClosed(reason.equals("crash"), sessionName, true);
        Registry.getInstance().clear();
        ServiceLocator.peekLifecycleHandler().reset();
    }

    /**
     * Resetting lastUrls first means a new listener is told the stored play and visitor URLs right
     * away even if a previous listener already got them; passing null only detaches.
     */
    public void setIntegrationListener(IntegrationListener integrationListener) {
        String[] urls = this.lastUrls;
        String playUrl = null;
        urls[0] = null;
        urls[1] = null;
        this.listener = integrationListener;
        if (integrationListener == null) return;
        if (SdkPreferences.getLastInitResponse() != null) {
            playUrl = SdkPreferences.getLastInitResponse().getPlayUrl();
        }
        String visitorUrl = SdkPreferences.getVisitorUrl();
        if (playUrl != null) {
            integrationListener.onSessionReady(playUrl);
            urls[0] = playUrl;
        }
        if (visitorUrl != null) {
            integrationListener.onVisitorReady(visitorUrl);
            urls[1] = visitorUrl;
        }
    }

    public boolean isKeyAllowed2(String sessionId) {
        CachedSession2 cachedSession2 = this.currentSession;
        return cachedSession2 != null && cachedSession2.isKeyAllowed(sessionId);
    }

    /**
     * Needs a current session.
     */
    public void updateKey(String key) {
        this.currentSession.updateKey(key);
    }

    public Activity getActivity() {
        return this.currentSession.getActivity();
    }

    /**
     * Refreshes the cached state from the current session when there is one, so after closeSession
     * the last known state is returned.
     */
    public int getRecordingState() {
        int state = this.recordingState;
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 != null) {
            state = cachedSession2.getRecordingState();
            this.recordingState = state;
        }
        return state;
    }

    /**
     * Looks up the empty-string name, which matches a session moved aside while its name was
     * empty; otherwise the current session.
     */
    public CachedSession2 getLastSession() {
        return getSession("");
    }

    public String getSessionName() {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) {
            return "";
        }
        return cachedSession2.getSessionName();
    }

    public String getSessionKey() {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) {
            return null;
        }
        return cachedSession2.getSessionKey();
    }

    /**
     * Returns -1 rather than 0 when there is no session.
     */
    public long getStartTime() {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) {
            return -1L;
        }
        return cachedSession2.getStartTime();
    }

    public boolean hasSession() {
        return this.currentSession != null;
    }

    public boolean isRecording() {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) {
            return false;
        }
        return cachedSession2.isRecording();
    }

    /**
     * Needs a current session; sessions moved aside by cleanSession also count as pending.
     */
    public boolean hasPendingData() {
        return this.currentSession.hasPendingData() || this.sessionsByName.size() > 0;
    }

    /**
     * True while a session is active or one was stored under the empty name.
     */
    public boolean hasAnySession() {
        return getLastSession() != null;
    }

    public boolean isPaused() {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) {
            return false;
        }
        return cachedSession2.isPaused();
    }

    public boolean isStopped() {
        CachedSession2 cachedSession2 = this.currentSession;
        if (cachedSession2 == null) {
            return false;
        }
        return cachedSession2.isStopped();
    }

    /**
     * Does nothing while a session is active, so a repeated call neither restarts recording nor
     * notifies the tracker twice.
     */
    public void startSession() {
        if (this.currentSession == null) {
            ServiceLocator.peekTracker().onSessionStarted();
            (this.currentSession = new CachedSession2(false)).start();
        }
    }
}
