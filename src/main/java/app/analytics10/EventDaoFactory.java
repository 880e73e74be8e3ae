/*
 * Injection factory that builds a new HasDeletedEventsBefore on each get(). It hands over the
 * key-value store provider itself, unresolved, so the store is only obtained when that object asks
 * for it.
 */
package app.analytics10;

import inject.Factory;

import inject.Provider;

import app.prefs.StringKeyValueStore;

public final class EventDaoFactory implements Factory<HasDeletedEventsBefore> {
	public final Provider<StringKeyValueStore> dispatcher;

	@Override
	public HasDeletedEventsBefore get() {
		return newInstance(dispatcher);
	}
	
	public EventDaoFactory(Provider<StringKeyValueStore> dispatcher) {
		this.dispatcher = dispatcher;
	}

	public static EventDaoFactory create(Provider<StringKeyValueStore> dispatcher) {
		return new EventDaoFactory(dispatcher);
	}

	public static HasDeletedEventsBefore newInstance(Provider<StringKeyValueStore> dispatcher) {
		return new HasDeletedEventsBefore(dispatcher);
	}
}
