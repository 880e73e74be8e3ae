package composite.repo

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The latest-value rule that the app's repos rest on (the install referrer that lets the start's workflow through, the workflow, the customer...). */
class CompositeRepoTest {
    @Test
    fun `an update made while a collector is still busy with an earlier value is kept`() = runBlocking {
        val repo = DefaultCompositeRepo<Int>(emptyList(), Dispatchers.Default)
        val taken = CompletableDeferred<Int>()
        val busy = CompletableDeferred<Unit>()
        val collector = launch(Dispatchers.Default) { repo.values.collect { taken.complete(it); busy.await() } }
        repo.update(1)
        taken.await()
        repo.update(2)
        repo.update(3)
        assertEquals(3, repo.lastValue)
        collector.cancel()
    }
}
