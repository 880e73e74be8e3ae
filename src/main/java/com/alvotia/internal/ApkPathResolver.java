/*
 * Reads the app's source directory from the application context and resolves it through the
 * symbolic link of an opened file descriptor. getSourcePath does the resolution, and resolveInfo
 * pairs the raw source directory with the resolved path. Both need AppContextHolder.appContext to
 * be set first. getSourcePath throws when the context is missing but turns errors in the open or
 * link read into null. resolveInfo turns any error into a null result.
 */
package com.alvotia.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.ResultKt;

public final class ApkPathResolver {

    // Resolves the real APK path through the symbolic link of its open file descriptor.
    public static String getSourcePath() {
        if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 26, 0, 2)) {
            Context context = AppContextHolder.appContext;
            if (context == null) {
                // This is outside any catch here, so a direct caller of getSourcePath gets the
                // exception; resolveInfo catches it.
                throw new NullPointerException("Using SDK context before initialization");
            }
            ApplicationInfo appInfo = context.getApplicationInfo();
            // getApplicationInfo may return null, which leaves sourceDir null, skips the lookup
            // and returns null.
            String sourceDir = appInfo != null ? appInfo.sourceDir : null;
            String realPath = null;

            if (sourceDir != null) {
                File file = new File(sourceDir);
                Object result;

                try {
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
                    String path;
                    try {
                        // The descriptor number is appended to a lazily loaded prefix and the link
                        // at that path is read. The result is the link's target rather than the
                        // sourceDir string itself.
                        path = Files.readSymbolicLink(Paths.get((String) LazyStrings.procFdPathPrefix.getValue() + descriptor.getFd())).toString();
                    } catch (Throwable throwable) {
                        // Closes the descriptor before rethrowing, so a failed link read does not
                        // leave it open; the outer catch then turns the error into a failure
                        // value.
                        kotlin.io.CloseableKt.closeFinally(descriptor, throwable);
                        throw throwable;
                    }
                    kotlin.io.CloseableKt.closeFinally(descriptor, null);
                    result = path;
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }

                // A failure value from either the open or the read becomes null; otherwise the
                // resolved path string is returned.
                realPath = (String) ((result instanceof kotlin.Result.Failure) ? null : result);
            }

            return realPath;
        } else {
            return null;
        }
    }

    /**
     * With no context set, the inner lookup yields a null sourceDir, but getSourcePath then throws
     * when the version check passes, so the outer catch makes the whole result null.
     */
    public static PairValue resolveInfo() {
        Object result;
        try {
            Object sourceDirResult;
            try {
                Context context = AppContextHolder.appContext;
                if (context == null) {
                    throw new NullPointerException("Using SDK context before initialization");
                }
                ApplicationInfo appInfo = context.getApplicationInfo();
                sourceDirResult = appInfo != null ? appInfo.sourceDir : null;
            } catch (Throwable throwable) {
                sourceDirResult = ResultKt.createFailure(throwable);
            }

            String sourceDir = (String) ((sourceDirResult instanceof kotlin.Result.Failure) ? null : sourceDirResult);
            String sourcePath = getSourcePath();
            PairValue info = new PairValue(sourceDir, sourcePath);
            result = info;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }

        return (PairValue) ((result instanceof kotlin.Result.Failure) ? null : result);
    }
}
