package com.alvotia.internal;

import java.io.File;

import pQ.m_2;
import pQ.t_2;

public final class FilesDirTask implements CollectorSource {
    public final AppContextHolder appContext;
    public final pQ.l_2 lazyPath = m_2.lazy(FilesDirNameSupplier.INSTANCE);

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
            result = pQ.s_2.constructor_impl(new DeferredAction((String) LazyStrings.filesDirKey.getValue(), filesDirPath, new NameSupplier(new ConfigValueSetter(filesDirPath))));
        } catch (Throwable th) {
            result = pQ.s_2.constructor_impl(t_2.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
    }
}
