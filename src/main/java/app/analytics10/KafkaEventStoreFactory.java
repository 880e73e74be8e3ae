/*
 * Injection factory building a new DeleteExpiredEvents on every get(). The string store and time
 * source stay wrapped in providers, while the EventStore, EventConfig2 and MetadataDao are
 * resolved from their providers at each get(). The EventStore here is the type imported from
 * app.events4, not the same-named interface declared in this package.
 */
package app.analytics10;

import inject.Factory;

import inject.Provider;

import app.events.MetadataDao;

import app.events2.EventConfig2;

import app.events4.EventStore;

import app.prefs.StringKeyValueStore;

import app.time.TimeSource;

public final class KafkaEventStoreFactory implements Factory<DeleteExpiredEvents> {
	public final Provider<StringKeyValueStore> dispatcher;
	
	public final Provider<TimeSource> config;
	
	public final Provider<EventStore> settings;
	
	public final Provider<EventConfig2> clock;
	
	public final Provider<MetadataDao> session;
	
	@Override
	public DeleteExpiredEvents get() {
		return newInstance(dispatcher,config,settings.get(),clock.get(),session.get());
	}
	
	public KafkaEventStoreFactory(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, Provider<EventStore> settings, Provider<EventConfig2> clock, Provider<MetadataDao> session) {
		this.dispatcher = dispatcher;
		this.config = config;
		this.settings = settings;
		this.clock = clock;
		this.session = session;
	}
	
	public static KafkaEventStoreFactory create(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, Provider<EventStore> settings, Provider<EventConfig2> clock, Provider<MetadataDao> session) {
		return new KafkaEventStoreFactory(dispatcher,config,settings,clock,session);
	}
	
	/**
	 * Takes the three already-resolved dependencies directly, for callers that bypass get(), and
	 * forwards all five arguments in the same order to the DeleteExpiredEvents constructor.
	 */
	public static DeleteExpiredEvents newInstance(Provider<StringKeyValueStore> dispatcher, Provider<TimeSource> config, EventStore settings, EventConfig2 clock, MetadataDao session) {
		return new DeleteExpiredEvents(dispatcher,config,settings,clock,session);
	}
}
