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
                throw new NullPointerException("Using SDK context before initialization");
            }
            ApplicationInfo appInfo = context.getApplicationInfo();
            String sourceDir = appInfo != null ? appInfo.sourceDir : null;
            String realPath = null;

            if (sourceDir != null) {
                File file = new File(sourceDir);
                Object result;

                try {
                    int companion = kotlin.Result.Companion;
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
                    String path;
                    try {
                        path = Files.readSymbolicLink(Paths.get((String) LazyStrings.procFdPathPrefix.getValue() + descriptor.getFd())).toString();
                    } catch (Throwable throwable) {
                        kotlin.io.CloseableKt.closeFinally(descriptor, throwable);
                        throw throwable;
                    }
                    kotlin.io.CloseableKt.closeFinally(descriptor, null);
                    result = kotlin.Result.constructor_impl(path);
                } catch (Throwable throwable) {
                    int companion = kotlin.Result.Companion;
                    result = kotlin.Result.constructor_impl(ResultKt.createFailure(throwable));
                }

                realPath = (String) (kotlin.Result.isFailure_impl(result) ? null : result);
            }

            return realPath;
        } else {
            return null;
        }
    }

    public static PairValue resolveInfo() {
        Object result;
        try {
            int companion = kotlin.Result.Companion;
            Object sourceDirResult;
            try {
                Context context = AppContextHolder.appContext;
                if (context == null) {
                    throw new NullPointerException("Using SDK context before initialization");
                }
                ApplicationInfo appInfo = context.getApplicationInfo();
                sourceDirResult = kotlin.Result.constructor_impl(appInfo != null ? appInfo.sourceDir : null);
            } catch (Throwable throwable) {
                int innerCompanion = kotlin.Result.Companion;
                sourceDirResult = kotlin.Result.constructor_impl(ResultKt.createFailure(throwable));
            }

            String sourceDir = (String) (kotlin.Result.isFailure_impl(sourceDirResult) ? null : sourceDirResult);
            String sourcePath = getSourcePath();
            PairValue info = new PairValue(sourceDir, sourcePath);
            result = kotlin.Result.constructor_impl(info);
        } catch (Throwable throwable) {
            int companion = kotlin.Result.Companion;
            result = kotlin.Result.constructor_impl(ResultKt.createFailure(throwable));
        }

        return (PairValue) (kotlin.Result.isFailure_impl(result) ? null : result);
    }
}
