package velletra

/**
 * What the wallet recharge screen tells its parent: it is done, or the recharge went through.
 */
interface VelleTraListener {
    fun done()

    fun onPrideFenRechargeSuccess()
}
