/*
 * Supplies app-scoped data stores to the Dagger graph, each built from the shared coroutine
 * context, the HTTP client provider or one of two preference stores. Every method is @AppScope, so
 * the component creates each store once and hands that same instance to all consumers. @JvmStatic
 * lets the generated code call the object's methods statically.
 */
package app.injection2

import app.animation.state.AnimationSettings
import app.animation.state.SplashAnimationPrefs
import app.customer.repo.CustomerRepoProvider
import app.customer.repo.CustomerRepository
import app.featureconfig.FeatureConfigRepoFactory
import app.featureconfig.FeatureConfigStore
import app.prefs4.ReadWriteKeyedPrefs
import app.prefs4.ReadWritePrefs
import app.splash2.SplashAnimationStore
import app.splash2.SplashStore
import app.util3.HttpClientProvider
import dagger.Module
import dagger.Provides
import scopes.AppScope
import kotlin.coroutines.CoroutineContext

@Module
object AppRepoModule {

    @Provides
    @AppScope
    @JvmStatic
    fun provideCustomerRepo(
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider
    ): CustomerRepository {
        return CustomerRepoProvider.build(coroutineContext, httpClientProvider)
    }

    /**
     * Splash animation settings read the keyed root preferences, while the splash store below uses
     * the separate ReadWritePrefs binding, so the two keep their data in different stores.
     */
    @Provides
    @AppScope
    @JvmStatic
    fun splashAnimationPreference(
        rootPrefs: ReadWriteKeyedPrefs,
    ): AnimationSettings {
        return SplashAnimationPrefs(rootPrefs)
    }

    @Provides
    @AppScope
    @JvmStatic
    fun provideSplashAnimationInfoRepo(
        loggedInPrefs: ReadWritePrefs,
    ): SplashStore {
        return SplashAnimationStore(loggedInPrefs)
    }
    @AppScope
    @Provides
    @JvmStatic
    fun featureConfigRepo(
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider,
        rootPrefs: ReadWriteKeyedPrefs,
    ): FeatureConfigStore {
        return FeatureConfigRepoFactory().build(
            coroutineContext = coroutineContext,
            httpClientProvider = httpClientProvider,
            rootPrefs = rootPrefs
        )
    }


}
