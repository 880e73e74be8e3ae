/*
 * Builds AnalyticsTracker instances for a dependency-injection graph from eight providers, one per
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get runs. get calls each provider's get in argument order and passes the results
 * to newInstance. Each call to get constructs a new AnalyticsTracker rather than reusing an
 * earlier one.
 */
package analytics2;

import com.zenrevan.android.customerapp.PorterApplication;

import app.analytics4.FacebookAnalyticsTracker;
import analytics3.AwsWrapper;
import analytics4.FirebaseAnalyticsTracker;
import ids.SessionIds;
import app.nudge4.NudgeManager;
import app.moengage4.MoEngageManager;
import app.state.MutableScreenNameRepo;

import inject.Factory;
import inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {

    public final Provider<PorterApplication> applicationProvider;

    public final Provider<SessionIds> sessionIdsProvider;

    public final Provider<FacebookAnalyticsTracker> facebookWrapperProvider;

    public final Provider<AwsWrapper> awsWrapperProvider;

    public final Provider<FirebaseAnalyticsTracker> firebaseWrapperProvider;

    public final Provider<NudgeManager> nudgeManagerProvider;

    public final Provider<MoEngageManager> moEngageManagerProvider;

    public final Provider<MutableScreenNameRepo> screenNameRepoProvider;

    public AnalyticsTrackerFactory(Provider<PorterApplication> provider, Provider<SessionIds> provider2, Provider<FacebookAnalyticsTracker> provider3, Provider<AwsWrapper> provider4, Provider<FirebaseAnalyticsTracker> provider5, Provider<NudgeManager> provider6, Provider<MoEngageManager> provider7, Provider<MutableScreenNameRepo> provider8) {
        this.applicationProvider = provider;
        this.sessionIdsProvider = provider2;
        this.facebookWrapperProvider = provider3;
        this.awsWrapperProvider = provider4;
        this.firebaseWrapperProvider = provider5;
        this.nudgeManagerProvider = provider6;
        this.moEngageManagerProvider = provider7;
        this.screenNameRepoProvider = provider8;
    }

    /**
     * Static entry point equivalent to the constructor. Argument positions must match the
     * constructor's, with provider6 feeding the NudgeManager and provider7 the MoEngageManager.
     */
    public static AnalyticsTrackerFactory create(Provider<PorterApplication> provider, Provider<SessionIds> provider2, Provider<FacebookAnalyticsTracker> provider3, Provider<AwsWrapper> provider4, Provider<FirebaseAnalyticsTracker> provider5, Provider<NudgeManager> provider6, Provider<MoEngageManager> provider7, Provider<MutableScreenNameRepo> provider8) {
        return new AnalyticsTrackerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Constructs a tracker directly without providers; screenTracker and eventTracker become the
     * tracker's nudgeManager and moEngageManager.
     */
    public static AnalyticsTracker newInstance(PorterApplication application, SessionIds session, FacebookAnalyticsTracker facebookWrapper, AwsWrapper awsWrapper, FirebaseAnalyticsTracker firebaseWrapper, NudgeManager screenTracker, MoEngageManager eventTracker, MutableScreenNameRepo screenNameTracker) {
        return new AnalyticsTracker(application, session, facebookWrapper, awsWrapper, firebaseWrapper, screenTracker, eventTracker, screenNameTracker);
    }

    /**
     * Resolves all eight providers on every call, so a provider that creates new objects gives
     * each tracker fresh dependencies.
     */
    @Override
    public AnalyticsTracker get() {
        return newInstance(this.applicationProvider.get(), this.sessionIdsProvider.get(), this.facebookWrapperProvider.get(), this.awsWrapperProvider.get(), this.firebaseWrapperProvider.get(), this.nudgeManagerProvider.get(), this.moEngageManagerProvider.get(), this.screenNameRepoProvider.get());
    }
}
