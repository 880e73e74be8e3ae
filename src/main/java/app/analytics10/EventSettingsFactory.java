/*
 * Injection factory creating a new ShouldDeleteEvents on each get(). The store and time-source
 * providers are passed through as providers, and only the EventConfig2 dependency is resolved at
 * call time.
 */
package app.analytics10;

import inject.Factory;

import inject.Provider;

import app.events2.EventConfig2;

import app.prefs.StringKeyValueStore;

import app.time.TimeSource;

public final class EventSettingsFactory implements Factory<ShouldDeleteEvents> {
	public final Provider<StringKeyValueStore> dispatcher;
	
	public final Provider<TimeSource> config;
	
	public final Provider<EventConfig2> clock;
	
	@Override
	public ShouldDeleteEvents get() {
		// clock.get() runs here on every call, so the config is fetched once per product while the
		// other two dependencies stay lazy.
		return newInstance(dispatcher,config,clock.get());
	}
	
	public EventSettingsFactory(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, Provider<EventConfig2> clock) {
		this.dispatcher = dispatcher;
		this.config = config;
		this.clock = clock;
	}
	
	public static EventSettingsFactory create(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, Provider<EventConfig2> clock) {
		return new EventSettingsFactory(dispatcher,config,clock);
	}
	
	public static ShouldDeleteEvents newInstance(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, EventConfig2 clock) {
		return new ShouldDeleteEvents(dispatcher,config,clock);
	}
}
