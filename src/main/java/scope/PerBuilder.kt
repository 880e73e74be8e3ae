package scope

import javax.inject.Scope

/**
 * One instance per built component, for the bindings a RIB builder's component makes.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerBuilder
