/*
 * Provides device identity and display bindings built from the Android Context or the root
 * preferences. None of them is scoped, so Dagger runs the factory again for every injection. The
 * companion object holds the module's static @Provides methods.
 */
package app.injection2

import android.content.Context
import app.device.DeviceIdRepositoryImpl
import app.display2.DisplayInfoFactory
import app.display2.PaymentSupplier
import app.prefs4.ReadWriteKeyedPrefs
import app.state.DeviceIdRepository
import dagger.Module
import dagger.Provides
import device.info.InfoProviderFactory
import device.info.StringProvider

@Module
abstract class DeviceModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideDeviceIdRepo(rootPrefs: ReadWriteKeyedPrefs): DeviceIdRepository {
            return DeviceIdRepositoryImpl(rootPrefs = rootPrefs)
        }

        /**
         * Despite its name, returns the StringProvider that InfoProviderFactory builds from the
         * context.
         */
        @Provides
        @JvmStatic
        fun getDeviceId(context: Context): StringProvider {
            return InfoProviderFactory().build(context)
        }

        @Provides
        @JvmStatic
        fun provideDeviceDisplayInfo(context: Context): PaymentSupplier {
            return DisplayInfoFactory.build(context)
        }
    }

}
