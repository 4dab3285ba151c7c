@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.flow

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.a_2

class LambdaFlow(block: suspend FlowCollector<Any?>.() -> Unit) : a_2() {
    /**
     * Throws ClassCastException unless the block is a compiled suspend lambda.
     */
    val block: SuspendLambda = block as SuspendLambda
}
