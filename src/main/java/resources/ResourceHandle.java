/*
 * Closeable handle type with an empty nested ResourceListener interface and no methods of its own.
 */
package resources;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {

    interface ResourceListener {
    }
}
