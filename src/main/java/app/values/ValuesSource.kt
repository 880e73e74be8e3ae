package app.values

import kotlinx.coroutines.flow.Flow

/**
 * Read side of a value stream; MutableValues adds the write operations.
 */
interface ValuesSource {
    val values: Flow<String>
}
