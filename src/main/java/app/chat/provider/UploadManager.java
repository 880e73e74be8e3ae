/*
 * Works through sessions left in the sessions directory one at a time. checkCachedSessions2 runs
 * once, queues every directory name except the live session's, and starts the first.
 * processNextCachedSession pops the head of the queue into listener and calls startUpload on it.
 * The callback methods pass request results to that current session, which calls
 * processNextCachedSession again when it is deleted.
 */
package app.chat.provider;

import app.check.CheckResponse;
import app.check.DialogImageType;
import app.core.ServiceLocator;
import app.util4.EventFiles;
import app.util4.Logger2;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;

public final class UploadManager {

    /**
     * Null until checkCachedSessions2 finds a readable sessions directory;
     * processNextCachedSession consumes it from the front.
     */
    public ArrayList<String> cachedSessionNames;
    /**
     * Set before scanning so later calls, even ones made while the queue is still being drained,
     * do nothing.
     */
    public boolean cacheChecked = false;
    /**
     * The cached session currently being processed; it is replaced, not cleared, when the next one
     * starts.
     */
    public CachedSession listener;
    public final String tag = UploadManager.class.getSimpleName();
    public final SessionManager2 storage = ServiceLocator.peekSessionHandler();

    public void checkCachedSessions2() {
        if (cacheChecked) return;
        cacheChecked = true;
        File file2 = new File(EventFiles.sessionsDirPath);
        if (file2.exists()) {
            File[] files = file2.listFiles();
            if (files != null) {
                cachedSessionNames = new ArrayList<>();
                for (File file3 : files) {
                    Logger2.log(-1, tag, androidx.compose.ui.input.pointer.a_2.l("checkCachedSessions(): looking at file=[", file3.getName(), "]"));
                    // the session that is currently recording is not treated as cached
                    if (!file3.getName().equals(this.storage.getSessionName())) {
                        cachedSessionNames.add(file3.getName());
                    }
                }
            }
        }
        // Called even when no directory was found; with a null or empty queue it just returns.
        processNextCachedSession();
    }

    public void processNextCachedSession() {
        ArrayList<String> arrayList = cachedSessionNames;
        if (arrayList == null || arrayList.size() <= 0) return;
        // Removing before construction means a session whose upload fails is not retried in this
        // run.
        String remove = cachedSessionNames.remove(0);
        Logger2.log(-1, tag, androidx.compose.ui.input.pointer.a_2.l("processCachedSession(): would handle sessionName=[", remove, "]"));
        CachedSession cachedSession = new CachedSession(remove);
        this.listener = cachedSession;
        cachedSession.startUpload();
    }

    public void onAnalyticsUploadResult() {
        Logger2.log(-1, tag, "analyticsDataUploaded()");
        CachedSession cachedSession = this.listener;
        if (cachedSession != null) cachedSession.uploadAnalyticsFiles();
    }

    /**
     * Needs a current session; false drops the recordings and goes straight to analytics.
     */
    public void onRecordingSettingChecked(boolean z) {
        if (z) {
            this.listener.uploadRecordingFiles();
        } else {
            this.listener.deleteRecordingFiles();
            this.listener.uploadAnalyticsFiles();
        }
    }

    /**
     * True deletes the whole session, which also advances the queue; false re-enters the recording
     * step for the next file.
     */
    public void onRecordingUploadResult(boolean z) {
        Logger2.log(-1, tag, "recordingDataUploaded()");
        CachedSession cachedSession = this.listener;
        if (cachedSession == null) return;
        if (z) {
            cachedSession.deleteCachedData();
        } else {
            cachedSession.uploadRecordingFiles();
        }
    }

    /**
     * Leaves the current session's files on disk and moves to the next queued name.
     */
    public void onUploadError() {
        Logger2.log(-1, tag, "uploadError()");
        processNextCachedSession();
    }

    /**
     * Returns the current session's sid from its init response, null until one is set, and needs a
     * current session.
     */
    public String getSessionName() {
        return this.listener.getSessionId();
    }

    public CheckResponse getCheckResponse() {
        CachedSession cachedSession = this.listener;
        return cachedSession == null ? null : cachedSession.getCheckResponse();
    }

    public DialogImageType getInitResponse(String str) {
        CachedSession cachedSession = this.listener;
        return cachedSession == null ? null : cachedSession.getInitResponse(str);
    }

    public void setCheckResponse2(@NonNull CheckResponse checkResponse) {
        Logger2.log(-1, tag, "setCheckResponse()");
        CachedSession cachedSession = this.listener;
        if (cachedSession != null) cachedSession.setCheckResponse(checkResponse);
    }

    public void setInitResponse2(@NonNull DialogImageType dialogImageType, String str) {
        Logger2.log(-1, tag, "setInitResponse()");
        CachedSession cachedSession = this.listener;
        if (cachedSession != null) cachedSession.setInitResponse(dialogImageType, str);
    }
}
