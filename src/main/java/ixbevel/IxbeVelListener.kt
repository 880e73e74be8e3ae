package ixbevel

interface IxbeVelListener {
    suspend fun detachIxbeVel()
}
