/*
 * Injection factory producing a new MaybeInitializeExpiryTimestamp on every get(). The store and
 * time-source providers are forwarded unresolved. The HasDeletedEventsBefore dependency is
 * resolved from its provider at each get() call, so a provider that builds fresh objects yields a
 * fresh one per product.
 */
package app.analytics10;

import inject.Factory;

import inject.Provider;

import app.prefs.StringKeyValueStore;

import app.time.TimeSource;

public final class EventRepositoryFactory implements Factory<MaybeInitializeExpiryTimestamp> {
	public final Provider<StringKeyValueStore> dispatcher;
	
	public final Provider<TimeSource> config;
	
	public final Provider<HasDeletedEventsBefore> dao;
	
	@Override
	public MaybeInitializeExpiryTimestamp get() {
		return newInstance(dispatcher,config,dao.get());
	}
	
	public EventRepositoryFactory(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, Provider<HasDeletedEventsBefore> dao) {
		this.dispatcher = dispatcher;
		this.config = config;
		this.dao = dao;
	}
	
	public static EventRepositoryFactory create(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, Provider<HasDeletedEventsBefore> dao) {
		return new EventRepositoryFactory(dispatcher,config,dao);
	}
	
	/**
	 * Static path for callers that already hold a resolved dao; it needs no factory instance at
	 * all.
	 */
	public static MaybeInitializeExpiryTimestamp newInstance(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, HasDeletedEventsBefore dao) {
		return new MaybeInitializeExpiryTimestamp(dispatcher,config,dao);
	}
}
