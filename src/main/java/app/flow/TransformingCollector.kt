/*
 * Collector that runs a suspend function on each value before forwarding the value downstream. The
 * secondary constructors choose the mode by argument order: downstream first gives mode 1, and
 * transform first gives mode 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TransformingCollector private constructor(
    // 0: forward values while the predicate holds, 1: run the action before forwarding
    val mode: Int,
    val downstream: FlowCollector<Any?>,
    val transform: suspend (Any?) -> Any
) : FlowCollector<Any?> {

    constructor(downstream: FlowCollector<Any?>, transform: suspend (Any?) -> Any) : this(1, downstream, transform)

    constructor(transform: suspend (Any?) -> Any, downstream: FlowCollector<Any?>) : this(0, downstream, transform)

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // Mode 0 needs a Boolean result, and false ends collection with an AbortFlowException
            // that carries this collector.
            if (transform(value) as Boolean) {
                downstream.emit(value)
            } else {
                throw AbortFlowException(this)
            }
        } else {
            // Mode 1 ignores the result and forwards the original value unchanged.
            transform(value)
            downstream.emit(value)
        }
    }
}
