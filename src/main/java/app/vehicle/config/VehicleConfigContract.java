/*
 * Holds the current VehicleConfig and accepts new configs and connection-state updates for the
 * repository status.
 */
package app.vehicle.config;

import app.state7.ValueHolder;
import app.status.ConnectionState;

import in.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse;

import org.jetbrains.annotations.NotNull;

public interface VehicleConfigContract extends ValueHolder<VehicleConfigResponse.VehicleConfig> {
    void updateVehicleConfigs(@NotNull VehicleConfigResponse.VehicleConfig config);

    void updateRepoStatus(@NotNull ConnectionState connectionState);
}
