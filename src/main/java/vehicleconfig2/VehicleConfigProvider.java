/*
 * A ValueStream of VehicleConfig whose DefaultImpls.getValue just forwards the given provider to
 * ValueStream.DefaultImpls.getValue.
 */
package vehicleconfig2;

import com.zenrevan.android.customerapp.rest.model.VehicleConfig;

import di.streams.ValueStream;

import org.jetbrains.annotations.NotNull;

public interface VehicleConfigProvider extends ValueStream<VehicleConfig> {

    final class DefaultImpls {
        @NotNull
        public static VehicleConfig getValue(@NotNull VehicleConfigProvider provider) {
            return ValueStream.DefaultImpls.getValue(provider);
        }
    }

}
