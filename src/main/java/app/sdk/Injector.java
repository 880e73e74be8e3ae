/*
 * Wires a hand-written dependency graph. ComponentBuilder collects a Context, Application,
 * HttpClient and EldaLioDataConfig, and build checks all four before creating a ComponentImpl with
 * new WorkManagerProvider and DataRepoModule instances. ComponentImpl keeps these as final fields,
 * and its getters assemble schedulers and TrackApps on demand, calling the module factories on
 * every call rather than caching. build returns the result typed as Component, which declares
 * nothing, so reaching the getters needs the ComponentImpl type.
 */
package app.sdk;

import inject.Preconditions;

import android.app.Application;
import android.content.Context;

import androidx.work.WorkManager;

import app.data.DataRepoModule;
import app.data.NextSyncTimeRepoModule;
import app.data.TrackAppsRepoModule;
import app.tracking.InstalledCategoriesMapper;
import app.tracking.SyncTrackAppsScheduler;
import app.tracking.TrackApps;
import app.tracking.scheduling.EldaLioScheduler;
import app.tracking6.EldaLioDataConfig;
import app.work.WorkManagerFactory;
import app.work.WorkManagerProvider;

import io.ktor.client.HttpClient;

public final class Injector {

    public static final class ComponentImpl implements Component {
        public final WorkManagerProvider workModule;

        public final Context context;

        public final DataRepoModule syncModule;

        public final Application application;

        public final EldaLioDataConfig dataConfig;

        public final HttpClient httpClient;

        /**
         * Parameter order (workModule, syncModule, context, application, httpClient, dataConfig)
         * differs from field order. build passes arguments in exactly this order, so reordering
         * here must be mirrored there.
         */
        public ComponentImpl(
                WorkManagerProvider workModuleParam,
                DataRepoModule syncModuleParam,
                Context contextParam,
                Application applicationParam,
                HttpClient httpClientParam,
                EldaLioDataConfig dataConfigParam) {
            this.workModule = workModuleParam;
            this.context = contextParam;
            this.syncModule = syncModuleParam;
            this.application = applicationParam;
            this.dataConfig = dataConfigParam;
            this.httpClient = httpClientParam;
        }

        public WorkManager getWorkManager() {
            // Nothing is cached, so each call goes back through WorkManagerFactory with the same
            // provider and context.
            return WorkManagerFactory.providesWorkManager(workModule, context);
        }

        /**
         * provideNextSyncTimeSharedPrefsRepo is called twice, once for this scheduler and once for
         * its EldaLioScheduler, both with the same three inputs.
         */
        public SyncTrackAppsScheduler getMaybeTrackApps() {
            // Each call builds a fresh scheduler, a fresh EldaLioScheduler and a fresh WorkManager
            // lookup. Two calls therefore never share instances.
            return new SyncTrackAppsScheduler(
                    NextSyncTimeRepoModule.provideNextSyncTimeSharedPrefsRepo(syncModule, application, dataConfig),
                    new EldaLioScheduler(
                            getWorkManager(),
                            dataConfig,
                            NextSyncTimeRepoModule.provideNextSyncTimeSharedPrefsRepo(syncModule, application, dataConfig)
                    )
            );
        }

        public TrackApps getTrackApps() {
            // Builds its own EldaLioScheduler, separate from the one inside getMaybeTrackApps,
            // plus a new TrackApps repo and an InstalledCategoriesMapper over the stored context.
            return new TrackApps(
                    new EldaLioScheduler(
                            getWorkManager(),
                            dataConfig,
                            NextSyncTimeRepoModule.provideNextSyncTimeSharedPrefsRepo(syncModule, application, dataConfig)
                    ),
                    TrackAppsRepoModule.provideTrackAppsRepo(syncModule, httpClient, dataConfig),
                    new InstalledCategoriesMapper(context)
            );
        }
    }

    public static final class ComponentBuilder implements Component.Builder {
        /**
         * All four inputs start null until their setter runs. Setters may be called in any order
         * before build.
         */
        public Context context;
        public Application app;
        public HttpClient httpClient;
        public EldaLioDataConfig dataConfig;

        public ComponentBuilder context(Context context) {
            // Each setter routes its value through Preconditions.checkNotNull before storing it
            // and returns this for chaining.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        public ComponentBuilder app(Application app) {
            this.app = Preconditions.checkNotNull(app);
            return this;
        }

        public ComponentBuilder httpClient(HttpClient httpClient) {
            this.httpClient = Preconditions.checkNotNull(httpClient);
            return this;
        }

        public ComponentBuilder dataConfig(EldaLioDataConfig dataConfig) {
            this.dataConfig = Preconditions.checkNotNull(dataConfig);
            return this;
        }

        public Component build() {
            // All four required inputs are checked here, one per checkBuilderRequirement call. The
            // two module objects are not builder inputs, because build creates them itself.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(app, Application.class);
            Preconditions.checkBuilderRequirement(httpClient, HttpClient.class);
            Preconditions.checkBuilderRequirement(dataConfig, EldaLioDataConfig.class);
            // Each build call yields a separate ComponentImpl with its own new WorkManagerProvider
            // and DataRepoModule.
            return new ComponentImpl(
                    new WorkManagerProvider(),
                    new DataRepoModule(),
                    context,
                    app,
                    httpClient,
                    dataConfig
            );
        }
    }

    /**
     * Component.Builder declares no methods, so the builder is handed out as ComponentBuilder.
     */
    public static ComponentBuilder builder() {
        // Every call returns a new builder with all fields unset.
        return new ComponentBuilder();
    }
}
