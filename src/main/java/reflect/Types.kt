package reflect

import java.lang.reflect.Type

/**
 * Returns the raw runtime class referenced by this type.
 */
public val Type.rawType: Class<*>
  get() = com.squareup.moshi.Types.getRawType(this)
