package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The base that LambdaFlow extends, and invokeSafely of kotlinx-coroutines' emitters
 * (private there): runs a completion action for a collector and, when the action fails on its
 * own, keeps the upstream failure as a suppressed one.
 */
open class SafeCompletion {
    companion object {
        @JvmStatic
        suspend fun a(collector: FlowCollector<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit, cause: Throwable?) {
            try {
                collector.action(cause)
            } catch (e: Throwable) {
                if (cause !== null && cause !== e) e.addSuppressed(cause)
                throw e
            }
        }
    }
}
