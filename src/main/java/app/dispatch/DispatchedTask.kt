/*
 * Runs one resumption of a coroutine as a scheduler task. run() takes the stored state once, sorts
 * it into success, failure or cancellation, and resumes the wrapped continuation inside that
 * continuation's context. Subclasses supply the delegate, takeState and cancelWithResult, and may
 * override how a state turns into a value or an exception. Anything thrown during the resumption
 * is caught and passed to handleFatalException, which reports it through the delegate's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST")

package app.dispatch

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.withContinuationContext

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlinx.coroutines.scheduling.Task

abstract class DispatchedTask(
    @JvmField var resumeMode: Int
) : Task(0L, NonBlockingContext) {
    abstract val delegate: Continuation<*>

    abstract fun takeState(): Any?
    abstract fun cancelWithResult(state: Any?, cause: CancellationException?)

    open fun getSuccessfulResult(state: Any?): Any? =
        state
    
    /**
     * A CompletedExceptionally state yields its cause. Any other state, null included, counts as
     * success and goes through getSuccessfulResult.
     */
    open fun exceptionOf(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // A delegate that is not a DispatchedContinuation throws here, and the catch below
            // reports it as a fatal error.
            val delegate = delegate as DispatchedContinuation<Any?>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = exceptionOf(state)
                // only resume modes 1 and 2 look up the job
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    context[Job]
                } else null
                // Example: resumeMode 1, a successful state and a job that is already cancelled.
                // The state goes to cancelWithResult, and the continuation receives the job's
                // CancellationException instead of the value.
                if (job != null && !job.isActive) {
                    val cause = (job as JobSupport).getCancellationException()
                    cancelWithResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            // Kept rather than rethrown, so the finally block can report it together with any
            // error raised there.
            fatalException = e
        } finally {
            val result = runCatching { taskContext }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        // When both errors exist, the second is attached to the first as suppressed and the first
        // becomes the cause. The early return above means cause!! below cannot fail.
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        val ex = CoroutinesInternalError(reason, cause!!)
        handleCoroutineException(delegate.context, ex)
    }
}
