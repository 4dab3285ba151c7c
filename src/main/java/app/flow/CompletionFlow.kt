/*
 * Runs a completion action after an upstream flow finishes. The action gets null on normal
 * completion or the thrown error on failure. The suppressed visibility checks let the file use the
 * coroutines library's internal collectors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class CompletionFlow(
    val upstream: Flow<Any?>,
    val onCompletion: suspend FlowCollector<Any?>.(Throwable?) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Let the completion action see the failure, then rethrow it
            SafeCompletion.a(ThrowingCollector(e), onCompletion, e)
            throw e
        }
        // Emissions from the action pass through a SafeCollector bound to the caller's context,
        // and the finally block releases it even if the action throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.onCompletion(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
