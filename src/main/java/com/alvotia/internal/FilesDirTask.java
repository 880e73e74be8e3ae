/*
 * Collector source that reports the app's absolute files directory path, or null when it cannot be
 * read, as a DeferredAction keyed by LazyStrings.filesDirKey. The result, success or Kotlin Result
 * failure, always goes to ResultDispatcher2.
 */
package com.alvotia.internal;

import java.io.File;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class FilesDirTask implements CollectorSource {
    public final AppContextHolder appContext;
    public final kotlin.Lazy lazyPath = LazyKt.lazy(FilesDirNameSupplier.INSTANCE);

    public FilesDirTask(AppContextHolder appContext) {
        this.appContext = appContext;
    }

    @Override
    public String getName() {
        return (String) lazyPath.getValue();
    }

    @Override
    public void run(ConditionalJsonDispatcher jsonDispatcher, EventLog3 resultHandler) {
        Object result;
        try {
            String filesDirPath;
            AppContextHolder holder = appContext;
            try {
                // getFilesDir can return null or throw, and each case yields a null path rather
                // than a failed result.
                File dir = holder.context.getFilesDir();
                if (dir != null) {
                    File absolute = dir.getAbsoluteFile();
                    if (absolute != null) {
                        filesDirPath = absolute.getPath();
                    } else {
                        filesDirPath = null;
                    }
                } else {
                    filesDirPath = null;
                }
            } catch (Throwable th) {
                filesDirPath = null;
            }
            // The same path, possibly null, is both the reported value and the value handed to
            // ConfigValueSetter.
            result = new DeferredAction((String) LazyStrings.filesDirKey.getValue(), filesDirPath, new NameSupplier(new ConfigValueSetter(filesDirPath)));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
    }
}
