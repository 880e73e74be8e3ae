package app.di

import javax.inject.Qualifier

/**
 * Tell apart the HttpClientProvider bindings of AppModule: basic, OMS, gateway and CMS hosts,
 * the alternate basic client, and the gateway client that realtime events go through.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BM

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OM

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GM

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CM

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BMAlt

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EventOverAlternateHost
