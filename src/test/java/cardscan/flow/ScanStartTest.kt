/*
 * Checks that scanStart turns a flow and a consumer into a suspending block. Building the block
 * collects nothing, and running it passes each value of the flow to the consumer in order.
 */
package cardscan.flow

import androidx.core.util.Consumer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ScanStartTest {
    @Test
    fun handsEachValueOfTheFlowToTheConsumer() {
        val seen = mutableListOf<Any?>()
        val block = flowOf<Any?>("a", "b").scanStart(Consumer { seen += it })
        assertEquals(emptyList<Any?>(), seen)
        runBlocking { block() }
        assertEquals(listOf("a", "b"), seen)
    }
}
