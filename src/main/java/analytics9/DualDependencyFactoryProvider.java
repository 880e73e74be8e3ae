/*
 * Builds SessionPlatformData from a UserPropertiesProvider and a TimeSource, each taken from its
 * own provider. get fetches both on every call, user properties first, and passes them to
 * newInstance, which constructs a new object each time; create only wraps the two providers and
 * fetches nothing.
 */
package analytics9;

import app.time.TimeSource;

import inject.Factory;
import inject.Provider;

import userprops.UserPropertiesProvider;

public final class DualDependencyFactoryProvider implements Factory<SessionPlatformData> {

	public final Provider<UserPropertiesProvider> firstProvider;

	public final Provider<TimeSource> secondProvider;

	public DualDependencyFactoryProvider(Provider<UserPropertiesProvider> firstProvider,
			Provider<TimeSource> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public SessionPlatformData get() {
		return newInstance(firstProvider.get(), secondProvider.get());
	}

	public static DualDependencyFactoryProvider create(Provider<UserPropertiesProvider> firstProvider,
			Provider<TimeSource> secondProvider) {
		return new DualDependencyFactoryProvider(firstProvider, secondProvider);
	}

	public static SessionPlatformData newInstance(UserPropertiesProvider userPropertiesProvider, TimeSource timeSource) {
		return new SessionPlatformData(userPropertiesProvider, timeSource);
	}
}
