/*
 * Base for suspendable use cases: executeBlocking forwards to onExecution, and
 * initWithEnvironement stores the environment that subclasses read.
 */
package app.environment2

abstract class UseCase<Input, Output> : EnvironmentInitializer<Input, Output> {

    lateinit var environment: AppEnvironment

    open suspend fun executeBlocking(param: Input?): Output? {
        return onExecution(param)
    }

    abstract suspend fun onExecution(param: Input?): Output?

    override fun initWithEnvironement(env: AppEnvironment) {
        environment = env
    }

    companion object
}
