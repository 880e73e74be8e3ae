/*
 * Drains one session left on disk from an earlier run by uploading its recordings and analytics
 * and then deleting its directory. The constructor loads the saved check response and every
 * readable init response. startUpload then drives a chain in which each step starts at most one
 * asynchronous request and returns. UploadManager's callbacks call back into uploadRecordingFiles,
 * uploadAnalyticsFiles, setCheckResponse or setInitResponse to continue. The order is: obtain a
 * check response, obtain an init response for every pending file name, render or upload recordings
 * one at a time, then upload analytics files one at a time. Finally deleteCachedData removes the
 * session and asks the uploader to start the next one.
 */
package app.chat.provider;

import app.check.CheckResponse;
import app.check.DialogImageType;
import app.check.EventBatch;
import app.core.ServiceLocator;
import app.util4.EventFiles;
import app.util4.Logger2;

import events.CustomEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class CachedSession {

    /**
     * Null until one is read from disk or set; startUpload requests a check instead of uploading
     * while it is null, and both upload methods treat null as permission granted.
     */
    public CheckResponse checkResponse;
    /**
     * Only assigned from the sid of the latest init response passed to setInitResponse, so it
     * stays null after construction even when init responses were loaded from disk.
     */
    public String sessionId = null;
    public final String sessionName;
    /**
     * Keyed by the init response file name, which is the same name as the recording or analytics
     * file it belongs to; checkRecordSettings compares against these keys.
     */
    public final HashMap<String, DialogImageType> initResponses = new HashMap<>();

    /**
     * Filled from both the recording and the analytics directories, so a name in either one needs
     * an init response before anything is uploaded.
     */
    public final HashSet pendingVideoNames = new HashSet();
    /**
     * Fetched once when the object is built; deleteCachedData uses it to move on to the next
     * cached session.
     */
    public final UploadManager uploader = ServiceLocator.peekCacheHandler();

    public CachedSession(String str) {
        this.sessionName = str;
        Logger2.log(-1, "b", "loadConfigFiles()");
        this.checkResponse = (CheckResponse) EventFiles.readJson(EventFiles.checkResponseFile(false, str), CheckResponse.class);
        // The filter drops names ending in "txt", and listFiles can return null, which the next
        // line treats as an empty directory.
        File[] fileArrListFiles = EventFiles.initResponsesDir(true, true, str, new String[0]).listFiles(new NonTxtFileFilter(this));
        int length = fileArrListFiles == null ? 0 : fileArrListFiles.length;
        for (int i = 0; i < length; i++) {
            // The path is rebuilt from the bare file name through EventFiles rather than taken
            // from the listed File.
            File fileD = EventFiles.initResponseFile(false, str, fileArrListFiles[i].getName());
            DialogImageType initResponse = (DialogImageType) EventFiles.readJson(fileD, DialogImageType.class);
            Logger2.log(-1, "b", ChannelFragmentFactory.concatFive("Adding initResponses to hash: name=[", fileArrListFiles[i].getName(), "] path=[", fileArrListFiles[i].getPath(), "]"));
            // A file that yields no object is skipped, so that name counts as having no init
            // response and a fresh one is requested later.
            if (initResponse != null) {
                this.initResponses.put(fileArrListFiles[i].getName(), initResponse);
            }
        }
    }

    /**
     * Collects pending names and requests the first missing init response; only when every name
     * has one does it continue to uploadRecordingFiles. Because setInitResponse calls this again,
     * missing responses are fetched one per round trip.
     */
    public final void checkRecordSettings() {
        File fileD = EventFiles.recordingDir(true, false, this.sessionName, new String[0]);
        if (EventFiles.hasFiles(fileD)) {
            File fileD2 = EventFiles.recordingDir(false, true, this.sessionName, new String[0]);
            File[] fileArr2 = fileD2.listFiles();
            int length = fileArr2 == null ? 0 : fileArr2.length;
            for (int i = 0; i < length; i++) {
                Logger2.log(-1, "b", ChannelFragmentFactory.concatFive("Adding video to hash: name=[", fileArr2[i].getName(), "] path=[", fileArr2[i].getPath(), "]"));
                String name = fileArr2[i].getName();
                pendingVideoNames.add(name);
            }
        }
        File fileB = EventFiles.analyticsDir(true, false, this.sessionName, new String[0]);
        if (EventFiles.hasFiles(fileB)) {
            File fileB2 = EventFiles.analyticsDir(true, true, this.sessionName, new String[0]);
            File[] fileArr3 = fileB2.listFiles();
            int length2 = fileArr3 == null ? 0 : fileArr3.length;
            for (int i2 = 0; i2 < length2; i2++) {
                Logger2.log(-1, "b", ChannelFragmentFactory.concatFive("Adding analytics to hash: name=[", fileArr3[i2].getName(), "] path=[", fileArr3[i2].getPath(), "]"));
                String name2 = fileArr3[i2].getName();
                pendingVideoNames.add(name2);
            }
        }
        // HashSet order is unspecified, so which missing key is requested first is arbitrary; the
        // set is never cleared, so names seen in earlier rounds are checked again.
        Iterator it = pendingVideoNames.iterator();
        while (true) {
            if (!it.hasNext()) {
                uploadRecordingFiles();
                return;
            }
            String key = (String) it.next();
            Logger2.log(-1, "b", "checkRecordSetting(): checking key=[" + key + "]");
            if (!this.initResponses.containsKey(key)) {
                Logger2.log(-1, "b", "checkRecordSetting(): there is no recording setting for key=[" + key + "] ");
                // Returning here stops the scan, so only one init request is outstanding at a time
                // and the upload waits for its answer.
                ServiceLocator.peekRecorderApiHandler().requestInit(true, key);
                return;
            }
        }
    }

    /**
     * Ends the whole chain for this session: the session directory is deleted before the visitor
     * utilities hear of it and before the uploader moves on.
     */
    public void deleteCachedData() {
        Logger2.log(-1, "b", "deleteCachedDataAndNotify()");
        String str = this.sessionName;
        File fileE = EventFiles.sessionDir(true, false, str, new String[0]);
        EventFiles.delete(fileE);
        ServiceLocator.peekVisitorUtils().onSessionDeleted(str);
        // This call keeps the queue moving; without it the remaining cached sessions would never
        // be processed.
        this.uploader.processNextCachedSession();
    }

    public void deleteRecordingFiles() {
        File fileF = EventFiles.recordingDir(true, false, this.sessionName, new String[0]);
        EventFiles.delete(fileF);
    }

    public DialogImageType getInitResponse(String key) {
        return this.initResponses.get(key);
    }

    public CheckResponse getCheckResponse() {
        return this.checkResponse;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setCheckResponse(CheckResponse checkResponse) {
        this.checkResponse = checkResponse;
        // Persists the response so a later run reloads it in the constructor; note this does not
        // resume the chain by itself.
        EventFiles.writeText(checkResponse.toJson(), EventFiles.checkResponseFile(true, this.sessionName));
    }

    /**
     * The key is the file name the response belongs to; the value is stored in memory and on disk
     * before checkRecordSettings re-scans, so the just-added key is already found.
     */
    public void setInitResponse(DialogImageType initResponse, String str) {
        this.initResponses.put(str, initResponse);
        this.sessionId = initResponse.getSid();
        EventFiles.writeText(initResponse.toJson(), EventFiles.initResponseFile(true, this.sessionName, str));
        checkRecordSettings();
    }

    /**
     * Entry point called by UploadManager right after construction.
     */
    public void startUpload() {
        if (this.checkResponse == null) {
            ServiceLocator.peekRecorderApiHandler().requestCheck(true, this.sessionName);
        } else {
            checkRecordSettings();
        }
    }

    /**
     * Uploads the first analytics file that contains any events and returns; the upload callback
     * calls this again for the next file. With analytics disallowed, no files, or only empty
     * files, the session is deleted instead.
     */
    public void uploadAnalyticsFiles() {
        // Defaults to allowed, so a session with no check response still uploads analytics.
        boolean zIsAnalyticsAllowed = true;
        CheckResponse checkResponse = this.checkResponse;
        if (checkResponse != null) {
            zIsAnalyticsAllowed = checkResponse.isAnalyticsAllowed();
        }
        if (zIsAnalyticsAllowed && EventFiles.hasFiles(EventFiles.analyticsDir(true, false, this.sessionName, new String[0]))) {
            File fileC2 = EventFiles.analyticsDir(true, true, this.sessionName, new String[0]);
            File[] fileArrListFiles = fileC2.listFiles();
            int length = 0;
            if (fileArrListFiles != null) {
                length = fileArrListFiles.length;
            }
            int i = 0;
            boolean z = false;
            while (true) {
                if (i >= length) {
                    z = false;
                    break;
                }
                File fileC3 = EventFiles.analyticsDir(true, true, this.sessionName, fileArrListFiles[i].getName());
                ArrayList<CustomEvent> events = EventFiles.readEvents(fileC3);
                // Files with zero events are passed over rather than uploaded, so a directory
                // holding only such files falls through to deleteCachedData.
                if (events.size() > 0) {
                    ServiceLocator.peekUploadApiHandler().uploadEvents(fileC3, null, new EventBatch(events), true, fileArrListFiles[i].getName(), this.sessionName);
                    z = true;
                    break;
                }
                i++;
            }
            if (z) {
                return;
            }
            deleteCachedData();
            return;
        }
        deleteCachedData();
    }

    /**
     * Renders any incomplete recording before uploading complete ones, one file per call; the
     * render and upload callbacks call back in. When recording is disallowed or no recordings
     * exist, it drops the recordings and moves on to analytics.
     */
    public void uploadRecordingFiles() {
        CheckResponse checkResponse = this.checkResponse;
        if (checkResponse == null || checkResponse.isRecordingAllowed()) {
            String str = this.sessionName;
            if (EventFiles.hasFiles(EventFiles.recordingDir(true, false, str, new String[0]))) {
                File[] files = EventFiles.recordingDir(true, true, str, new String[0]).listFiles();
                // Recording file names must parse as integers for renderVideo; for example, with
                // files "1" (incomplete) and "2" (complete), the first loop renders 1 and returns,
                // and "2" is uploaded only on a later call.
                int length = files == null ? 0 : files.length;
                // a recording that is not complete yet is handled before any upload starts
                for (int i = 0; i < length; i++) {
                    String name = files[i].getName();
                    if (!EventFiles.isComplete(EventFiles.recordingFile(false, str, name))) {
                        ServiceLocator.peekVideoHandler().renderVideo(str, true, Integer.parseInt(name));
                        return;
                    }
                }
                // Reached only when every listed recording is complete, so the first file in
                // listing order is uploaded.
                for (int i = 0; i < length; i++) {
                    String name = files[i].getName();
                    if (EventFiles.isComplete(EventFiles.recordingFile(false, str, name))) {
                        ServiceLocator.peekUploadApiHandler().uploadRecording(str, true, name);
                        return;
                    }
                }
                return;
            }
        }
        // Recordings are deleted here without upload when the check response forbids recording or
        // the directory has no files.
        deleteRecordingFiles();
        uploadAnalyticsFiles();
    }
}
