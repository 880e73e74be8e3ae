/*
 * Read-only stream of PorterLocation values, adding no members of its own.
 */
package location;

import com.zenrevan.android.customerapp.model.PorterLocation;

import di.streams.ReadOnlyStream;

public interface LocationSource extends ReadOnlyStream<PorterLocation> {
}
