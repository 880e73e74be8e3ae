package app.location2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.permission.PermissionType;

/**
 * The permissions and the request that a location fetch needs: fine location (coarse is asked with
 * it), and high-accuracy updates.
 */
public final class LocationRequestFactory {

    private static final long UPDATE_INTERVAL_MILLIS = 5000L;

    @NotNull
    public final List<PermissionType> getPermissions() {
        return Collections.singletonList(PermissionType.FineLocation);
    }

    @NotNull
    public final LocationRequest getRequest() {
        return new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS).build();
    }
}
