package com.alvotia.internal;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Arrays;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.SequencesKt;

public final class ProcessInfo {
    /**
     * Returns null instead of throwing if the ActivityManager call fails.
     */
    public static Integer getImportance() {
        try {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            return Integer.valueOf(runningAppProcessInfo.importance);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Uses myProcessName when the check for 33 passes and Application.getProcessName on sdkInt 28
     * to 32. Otherwise, or if the call throws, it returns null.
     */
    public static String getProcessName() {
        if (OsVersionChecker.isAtLeast(OsVersionChecker.versionInfo, 33, 0, 2)) {
            try {
                return Process.myProcessName();
            } catch (Exception ignored) {
                return null;
            }
        } else if (OsVersionChecker.sdkInt >= 28 && OsVersionChecker.sdkInt <= 32) {
            try {
                return Application.getProcessName();
            } catch (Exception ignored) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads the file for the current pid and returns the first line that PathSegmentExtractor maps
     * to non-null. Returns null if the file cannot be opened, read or closed.
     */
    public final String readPidFileValue() {
        int myPid = Process.myPid();
        String format = String.format((String) LazyServices.pidFilePathFormat.getValue(), Arrays.copyOf(new Object[]{Integer.valueOf(myPid)}, 1));
        BufferedReader bufferedReader;
        try {
            bufferedReader = new BufferedReader(new FileReader(format));
        } catch (Exception e) {
            return null;
        }
        String firstOrNull;
        try {
            // closeFinally closes the reader on both paths, and a read failure still returns null
            // after closing.
            firstOrNull = (String) SequencesKt.firstOrNull(SequencesKt.mapNotNull(TextStreamsKt.lineSequence(bufferedReader), new PathSegmentExtractor(this)));
        } catch (Throwable th) {
            try {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            } catch (Exception e) {
                return null;
            }
        }
        try {
            CloseableKt.closeFinally(bufferedReader, null);
            return firstOrNull;
        } catch (Exception e) {
            return null;
        }
    }
}
