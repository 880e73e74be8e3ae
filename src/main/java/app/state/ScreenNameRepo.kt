package app.state

import composite.repo.ValueStream

/**
 * The name of the screen the user is on; null until one is set.
 */
interface ScreenNameRepo : ValueStream<String?>
