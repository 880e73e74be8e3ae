/*
 * Wires RootActivity's dependencies. The Builder collects a RootActivityModule and an
 * AppComponent, and build refuses to proceed unless both were set. It then creates
 * RootActivityComponentImpl, which keeps the AppComponent and a provider of the activity derived
 * from the module. inject fills each of the activity's injectable members, mostly from
 * AppComponent accessors. It also assembles a few helpers fresh on every call.
 */
package app.di6;

import inject.Provider;

import app.base.activity.AnalyticsManagerInjector;
import app.di.AppComponent;
import app.di.scoped.RemoteConfigLocalStorage;
import app.order.di.AppLaunchInitializer;
import app.remoteconfig2.BackPressFixFlag;
import app.remoteconfig2.RemoteConfigOnAndroid;
import app.resources.AppRestartManager;
import app.resources.RootActivityMembersInjector;
import app.restart.AppRestarter;
import inject.Preconditions;
import map.MapsInitializer;

import com.zenrevan.android.customerapp.RootActivity;

public final class RootActivityComponents {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public RootActivityModule rootActivityModule;
        public AppComponent appComponent;

        public Builder() {
        }

        public Builder rootActivityModule(RootActivityModule rootActivityModule) {
            this.rootActivityModule = Preconditions.checkNotNull(rootActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RootActivityComponent build() {
            // Both setters must be called before build; each field is checked together with its
            // class, so a missing requirement can be reported by type.
            Preconditions.checkBuilderRequirement(this.rootActivityModule, RootActivityModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new RootActivityComponentImpl(this.rootActivityModule, this.appComponent);
        }
    }

    public static final class RootActivityComponentImpl implements RootActivityComponent {
        public final AppComponent appComponent;
        public final Provider<RootActivity> rootActivityProvider;

        public RootActivityComponentImpl(RootActivityModule rootActivityModule, AppComponent appComponent2) {
            this.appComponent = appComponent2;
            // The activity provider is created once per component and wrapped with
            // DoubleCheck.provider; inject uses it to give AppRestarter the activity.
            this.rootActivityProvider = inject.DoubleCheck.provider(RootActivityProvider.create(rootActivityModule));
        }

        /**
         * Each call builds new AppRestartManager, AppLaunchInitializer and BackPressFixFlag
         * objects, while other members come straight from AppComponent, each result passed through
         * checkNotNullFromComponent.
         */
        public void inject(RootActivity rootActivity) {
            AnalyticsManagerInjector.injectAnalyticsManager(rootActivity, Preconditions.checkNotNullFromComponent(this.appComponent.analyticsManager()));
            // AppRestartManager combines the analytics manager, an AppRestarter holding the
            // activity from rootActivityProvider, and the mutable ids repository.
            RootActivityMembersInjector.injectAppRestarter(rootActivity, new AppRestartManager(Preconditions.checkNotNullFromComponent(this.appComponent.analyticsManager()), new AppRestarter(this.rootActivityProvider.get()), Preconditions.checkNotNullFromComponent(this.appComponent.mutableIdsRepo())));
            RootActivityMembersInjector.injectUnhandledNotificationsProvider(rootActivity, Preconditions.checkNotNullFromComponent(this.appComponent.unhandledNotificationProvider()));
            // Maps initialisation and the crash reporter are bundled into one AppLaunchInitializer
            // handed to the activity.
            RootActivityMembersInjector.injectInitLibsAtAppLaunch(rootActivity, new AppLaunchInitializer(new MapsInitializer(Preconditions.checkNotNullFromComponent(this.appComponent.context())), Preconditions.checkNotNullFromComponent(this.appComponent.porterCrashlytics())));
            RootActivityMembersInjector.injectMutableIdsRepo(rootActivity, Preconditions.checkNotNullFromComponent(this.appComponent.mutableIdsRepo()));
            RootActivityMembersInjector.injectIdsRepo(rootActivity, Preconditions.checkNotNullFromComponent(this.appComponent.idsRepo()));
            // The app coroutine scope is passed twice, to RemoteConfigLocalStorage and to
            // RemoteConfigOnAndroid, and the whole storage to remote-config to flag chain is
            // rebuilt per inject.
            RootActivityMembersInjector.injectBackPressFixRepo(rootActivity, new BackPressFixFlag(new RemoteConfigOnAndroid(new RemoteConfigLocalStorage(Preconditions.checkNotNullFromComponent(this.appComponent.rootPrefs()), Preconditions.checkNotNullFromComponent(this.appComponent.appCoroutineScope())), Preconditions.checkNotNullFromComponent(this.appComponent.appCoroutineScope()))));
            RootActivityMembersInjector.injectMayBeInitialiseMoengage(rootActivity, Preconditions.checkNotNullFromComponent(this.appComponent.mayBeInitialiseMoEngage()));
            RootActivityMembersInjector.injectCountryRepo(rootActivity, Preconditions.checkNotNullFromComponent(this.appComponent.countryRepo()));
        }
    }
}
