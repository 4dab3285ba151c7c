package tj.teztar.deliver.utils

/**
 * The failures CallbackHolder.parseError reports without a server message.
 */
object ErrorHandler {
    /** The server could not be reached or did not answer in time. */
    class ConnectionTimeoutException : Exception("Нет связи с сервером")

    /** The server answered with an error that carries no message. */
    class UnknownException : Exception("Неизвестная ошибка")
}
