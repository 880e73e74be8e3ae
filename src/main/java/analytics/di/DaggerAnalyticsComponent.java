/*
 * Builds the analytics component from an app component and uses it to give BaseRibActivity
 * instances their analytics manager. A caller gets a Builder, supplies the app component and calls
 * build. Each later inject call reads analyticsManager() from the stored app component.
 */
package analytics.di;

import app.base.activity.AnalyticsManagerInjector;
import app.base.activity.BaseRibActivity;
import app.di.AppComponent;

import inject.Preconditions;

public final class DaggerAnalyticsComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Deprecated
        public Builder baseRibActivityModule(RibActivityHolder ribActivityHolder) {
            Preconditions.checkNotNull(ribActivityHolder);
            return this;
        }

        /**
         * Only appComponent is checked and passed on, so a component can be built without ever
         * calling baseRibActivityModule.
         */
        public AnalyticsComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AnalyticsComponentImpl(appComponent);
        }
    }

    public static final class AnalyticsComponentImpl implements AnalyticsComponent {
        public final AppComponent appComponent;

        public AnalyticsComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Asks the app component for the manager again on every call and keeps no copy.
         */
        public void inject(BaseRibActivity baseRibActivity) {
            AnalyticsManagerInjector.injectAnalyticsManager(baseRibActivity, Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()));
        }
    }
}
