package result

import app.common.CallbackHolder
import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Where handle() reports a finished request: the sign-in screen's SignInResultCallback(16, vm) is one.
 */
interface ResultCallback<T> {
    fun loading(active: Boolean)

    fun success(body: T)

    fun error(message: String)
}

/**
 * Ends loading, then hands over the body on success, or else the server's message from the error
 * body (the HTTP status text when the body has none).
 */
fun <T> Response<T>.handle(callback: ResultCallback<T>) {
    callback.loading(false)
    val body = body()
    if (isSuccessful && body != null) {
        callback.success(body)
        return
    }
    val message = errorBody()?.let { CallbackHolder.parseError(CallbackHolder(Moshi.Builder().build()), it).message }
    callback.error(if (message.isNullOrEmpty()) message() else message)
}
