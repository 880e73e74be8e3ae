/*
 * Keeps one overlay view on top of the window decor view of the resumed activity, following
 * activity lifecycle callbacks and SDK events. A pause posts a removal and drops the activity
 * reference, and a resume shows the overlay again when active is set, using visibleRequested for
 * its visibility. setActive and setOverlayVisibility change those flags and post the view work to
 * the main thread through SDKController.dispatchToMainThread. The public static helpers let code
 * outside the class reach the private view operations. registerCallbacks has to run first, because
 * it subscribes the controller to lifecycle callbacks and to the "scr_events" and
 * "internal_events" topics.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class OverlayController extends ActivityChangeListener implements EventListener {
    private static final String TAG = "b";

    /**
     * Weak, so a paused activity held here can still be garbage collected; it is cleared on pause
     * and replaced on each resume.
     */
    private WeakReference<Activity> activityRef;

    private OverlayView overlayView;

    /**
     * Whether the overlay should be put back when an activity resumes.
     */
    private boolean active = false;
    /**
     * Visibility applied when the overlay is reattached, so a hidden overlay stays hidden across
     * activity changes.
     */
    private boolean visibleRequested = false;
    /**
     * Taken from the last "scr_events" payload; when true, the next resume clears screenName.
     */
    private boolean activityBound = false;
    private String screenName;

    public static void show(OverlayController overlayController) {
        overlayController.showOverlayView();
    }

    public static void removeFrom(OverlayController overlayController, Activity activity) {
        overlayController.removeOverlay(activity);
    }

    public static void attachFrom(OverlayController overlayController, Activity activity, boolean visible, String position) {
        overlayController.attachOverlay(activity, visible, position);
    }

    private void showOverlay(Activity activity, boolean visible) {
        showOverlay(activity, visible, "top-center");
    }

    /**
     * Creates the view once, then moves it to the given activity's decor view, skipping the remove
     * and add when it is already there. position must not be null, since a switch on a null String
     * throws NullPointerException.
     */
    private void attachOverlay(Activity activity, boolean visible, String position) {
        if (this.overlayView == null) {
            this.overlayView = new OverlayView(activity);
        }

        if (activity != null) {
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();

            if (this.overlayView.getParent() == null) {
                viewGroup.addView(this.overlayView);
            } else {
                ViewGroup oldViewGroup = (ViewGroup) this.overlayView.getParent();
                if (viewGroup != oldViewGroup) {
                    oldViewGroup.removeView(this.overlayView);
                    viewGroup.addView(this.overlayView);
                }
            }
            // Runs on every call so the overlay sits above content views added to the decor view
            // after it was attached.
            viewGroup.bringChildToFront(this.overlayView);
        }

        // INVISIBLE rather than GONE keeps the view attached, so showOverlayView can reveal it
        // later without reattaching.
        this.overlayView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        switch (position) {
            case "top-center":
                this.overlayView.c();
                break;
            case "bottom-right":
                this.overlayView.b();
                break;
            case "bottom-center":
                this.overlayView.a();
                break;
            // Any unrecognised position gets the same call as "top-center".
            default:
                this.overlayView.c();
                break;
        }
    }

    public OverlayView getOverlayView() {
        return this.overlayView;
    }

    private void showOverlay(Activity activity, boolean visible, String position) {
        if (activity == null) {
            return;
        }
        SDKController.getInstance().dispatchToMainThread(new DispatchRunnable(this, activity, visible, position), 0);
    }

    private void removeOverlay(Activity activity) {
        if (overlayView != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).removeView(this.overlayView);
        }
    }

    /**
     * Turning off posts a removal for the remembered activity. Turning on creates the overlay
     * hidden if none exists yet, and otherwise posts a DialogRunnable instead of reattaching.
     */
    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            if (this.activityRef != null) {
                postRemoveOverlay(this.activityRef.get());
            }
        } else {
            if (this.overlayView == null) {
                if (activityRef != null) {
                    showOverlay(this.activityRef.get(), false);
                }
            } else {
                SDKController.getInstance().dispatchToMainThread(new DialogRunnable(this, 1), 0);
            }
        }
    }

    public Activity getActivity() {
        return this.activityRef != null ? this.activityRef.get() : null;
    }

    public void setOverlayVisibility(String state, String position) {
        Activity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }

        // "show" sets both active and visibleRequested to true; any other state sets both to
        // false. The removal is posted before the show request, so the overlay is reattached at
        // the new position, as INVISIBLE when hidden.
        this.active = this.visibleRequested = state.equals("show");
        postRemoveOverlay(activity);
        showOverlay(activity, this.visibleRequested, position);
    }

    private void postRemoveOverlay(Activity activity) {
        if (activity == null) {
            return;
        }
        SDKController.getInstance().dispatchToMainThread(new MergedTasks.LongPressTask(28, this, activity), 0);
    }

    public void setVisibleRequested(boolean visibleRequested) {
        this.visibleRequested = visibleRequested;
    }

    public String getScreenName() {
        return this.screenName;
    }

    private void showOverlayView() {
        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.VISIBLE);
            this.overlayView.c();
        }
    }

    public void registerCallbacks() {
        SDKController.getInstance().registerForActivityCallbacks(this);
        SDKController.getInstance().registerToEvent("scr_events", this);
        SDKController.getInstance().registerToEvent("internal_events", this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        postRemoveOverlay(activity);

        if (this.activityRef != null) {
            // Clearing the reference makes getActivity return null until the next resume.
            this.activityRef.clear();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.active) {
            // Uses the activity argument because activityRef is only updated afterwards; the
            // position falls back to "top-center".
            showOverlay(activity, this.visibleRequested);
        }

        this.activityRef = new WeakReference<>(activity);

        if (this.activityBound) {
            this.screenName = null;
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
        if (baseIxtelinEvent.getEventType().equals("scr_events")) {
            this.screenName = baseIxtelinEvent.getEventName();
            JSONObject jsonObject = baseIxtelinEvent.getJSONData();
            // A missing "is_activity_bound" counts as false, so the screen name survives later
            // resumes unless the event says otherwise.
            this.activityBound = jsonObject.optBoolean("is_activity_bound", false);
        }

        if (baseIxtelinEvent.getEventType().equals("internal_events") && baseIxtelinEvent.getEventName().equals("capt")) {
            Logger.debug(TAG, "capt event received");
            AddMoneyListener.e().l();
        }
    }
}
