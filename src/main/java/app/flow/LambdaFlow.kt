/*
 * Subclass of SafeCompletion that stores a collector-receiver suspend block after casting it to
 * SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.flow

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class LambdaFlow(block: suspend FlowCollector<Any?>.() -> Unit) : SafeCompletion() {
    val block: SuspendLambda = block as SuspendLambda
}
