package app.suspend

/**
 * The slide animation a view runs when it is attached. InteractiveView takes one, by default a new
 * instance, and keeps none of its own state in it.
 */
class SlideAnimation
