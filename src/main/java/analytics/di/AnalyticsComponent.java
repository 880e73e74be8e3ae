package analytics.di;

import app.base.activity.BaseRibActivity;

/**
 * Injects the analytics tracker into the RIB activities; DaggerAnalyticsComponent builds it from
 * the app component.
 */
public interface AnalyticsComponent {
    void inject(BaseRibActivity baseRibActivity);
}
