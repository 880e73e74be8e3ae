package errorstate

import app.state7.ValueHolder

/**
 * Read side of the location service error: true while the device's location service is off.
 */
interface LocationServiceErrorRepo : ValueHolder<Boolean>
