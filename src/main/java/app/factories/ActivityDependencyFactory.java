/*
 * Builds GoogleSignInWithCredManagerImpl objects for the injection framework. get() asks both
 * providers for a value on every call and hands them to newInstance, so each call constructs a new
 * object from whatever the providers return at that moment instead of reusing one.
 */
package app.factories;

import auth.analytics.AuthEventTracker;

import android.app.Activity;

import inject.Factory;
import inject.Provider;

public final class ActivityDependencyFactory implements Factory<GoogleSignInWithCredManagerImpl> {
    public final Provider<Activity> activityProvider;
    public final Provider<AuthEventTracker> presenterProvider;

    public ActivityDependencyFactory(Provider<Activity> activityProvider2, Provider<AuthEventTracker> presenterProvider2) {
        this.activityProvider = activityProvider2;
        this.presenterProvider = presenterProvider2;
    }

    @Override
    public GoogleSignInWithCredManagerImpl get() {
        return newInstance(this.activityProvider.get(), this.presenterProvider.get());
    }

    public static ActivityDependencyFactory create(Provider<Activity> activityProvider2, Provider<AuthEventTracker> presenterProvider2) {
        return new ActivityDependencyFactory(activityProvider2, presenterProvider2);
    }

    /**
     * Lets code that already holds an Activity and a tracker build the object without going
     * through providers.
     */
    public static GoogleSignInWithCredManagerImpl newInstance(Activity activity, AuthEventTracker presenter) {
        return new GoogleSignInWithCredManagerImpl(activity, presenter);
    }
}
