/*
 * Wraps an upstream flow and picks its collector per mode when collected. Mode 0 collects through
 * IndexedCollector with count and 1; any other mode passes hd.t_2 a counter, count and the
 * downstream collector.
 */
package app.pages

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkippingFlow<T>(
    private val upstream: Flow<T>,
    private val count: Int,
    private val mode: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> {
                upstream.collect(IndexedCollector(count, 1, collector))
            }

            else -> {
                // A new IntRef is made on each collect call, so every collection starts counting
                // from 0.
                val skipped = Ref.IntRef()
                upstream.collect(hd.t_2(skipped, count, collector))
            }
        }
    }
}
