package homeorder

import composite.repo.ValueStream

/**
 * The order being put together on the home screen: its last value and the stream of its updates.
 */
interface HomeOrderRepo : ValueStream<HomeOrder>
