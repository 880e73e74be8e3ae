/*
 * Injection factory that assembles an AppWorkerFactory from seven providers. get wraps three
 * dependencies in DoubleCheck.lazy, passes the JsonSerializer provider through unchanged, and
 * resolves the remaining three at once before handing everything to newInstance. create and the
 * constructor only store providers, so nothing is resolved until get runs.
 */
package app.work2;

import app.common2.JsonSerializer;
import app.logupload.UploadLogFileWork;
import app.orderlocation.OrderLocationApprover;
import inject.DoubleCheck;
import inject.Factory;
import inject.Provider;
import app.files.download.FetchAndSaveDataUseCase;
import analytics.eldeno.EldeNoAnalytics;
import app.files.FileStorage;
import app.util.supplier.ValueSupplier;
import app.provider2.Supplier2;

import android.app.NotificationManager;

import java.io.File;

public final class WorkerFactoryProvider implements Factory<AppWorkerFactory> {
    /**
     * Each field is read only by get, and its value type comes from its type parameter; for
     * example analyticsProvider supplies an OrderLocationApprover and dataStore an
     * EldeNoAnalytics.
     */
    public final Provider<UploadLogFileWork> executorProvider;
    public final Provider<JsonSerializer> settingsProvider;
    public final Provider<NotificationManager> notificationManagerProvider;
    public final Provider<OrderLocationApprover> analyticsProvider;
    public final Provider<EldeNoAnalytics> dataStore;
    public final Provider<FetchAndSaveDataUseCase<File>> fileProvider;
    public final Provider<FileStorage<File>> tempDirProvider;

    @Override
    public AppWorkerFactory get() {
        // These three are wrapped by DoubleCheck.lazy instead of being resolved here, and fresh
        // wrappers are built on every get call.
        Supplier2 executorLazy = DoubleCheck.lazy(this.executorProvider);
        Supplier2 notificationManagerLazy = DoubleCheck.lazy(this.notificationManagerProvider);
        Supplier2 analyticsLazy = DoubleCheck.lazy(this.analyticsProvider);
        // By contrast these three providers are called immediately, so any failure in building
        // them surfaces from get itself.
        EldeNoAnalytics approvalAnalytics = this.dataStore.get();
        FetchAndSaveDataUseCase<File> fetchAndSave = this.fileProvider.get();
        FileStorage<File> fileStorage = this.tempDirProvider.get();
        // settingsProvider goes in as the Provider itself, which newInstance receives as a
        // ValueSupplier.
        return newInstance(executorLazy, this.settingsProvider, notificationManagerLazy, analyticsLazy,
                approvalAnalytics, fetchAndSave, fileStorage);
    }

    public WorkerFactoryProvider(Provider<UploadLogFileWork> executorProvider,
            Provider<JsonSerializer> settingsProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<OrderLocationApprover> analyticsProvider,
            Provider<EldeNoAnalytics> dataStore,
            Provider<FetchAndSaveDataUseCase<File>> fileProvider,
            Provider<FileStorage<File>> tempDirProvider) {
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataStore = dataStore;
        this.fileProvider = fileProvider;
        this.tempDirProvider = tempDirProvider;
    }

    /**
     * Static entry point equivalent to the constructor, storing the same seven providers in the
     * same order.
     */
    public static WorkerFactoryProvider create(Provider<UploadLogFileWork> executorProvider,
            Provider<JsonSerializer> settingsProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<OrderLocationApprover> analyticsProvider,
            Provider<EldeNoAnalytics> dataStore,
            Provider<FetchAndSaveDataUseCase<File>> fileProvider,
            Provider<FileStorage<File>> tempDirProvider) {
        return new WorkerFactoryProvider(executorProvider, settingsProvider, notificationManagerProvider,
                analyticsProvider, dataStore, fileProvider, tempDirProvider);
    }

    /**
     * Takes already wrapped or resolved dependencies, so callers outside injection can build an
     * AppWorkerFactory directly; every call constructs a new instance.
     */
    public static AppWorkerFactory newInstance(Supplier2<UploadLogFileWork> executorProvider,
            ValueSupplier<JsonSerializer> settingsProvider,
            Supplier2<NotificationManager> notificationManagerProvider,
            Supplier2<OrderLocationApprover> analyticsProvider,
            EldeNoAnalytics dataStore,
            FetchAndSaveDataUseCase<File> fileProvider,
            FileStorage<File> tempDirProvider) {
        return new AppWorkerFactory(executorProvider, settingsProvider, notificationManagerProvider,
                analyticsProvider, dataStore, fileProvider, tempDirProvider);
    }
}
