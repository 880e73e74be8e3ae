package push.moengage

/**
 * Whether the MoEngage SDK has been started in this process.
 */
interface IsMoEngageInitialised {
    operator fun invoke(): Boolean
}
