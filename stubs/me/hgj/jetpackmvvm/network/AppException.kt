// Stand-in for JetpackMvvm (not served): the error handed to request callbacks.
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: Int,
    val errorMsg: String?,
    cause: Throwable? = null
) : Exception(errorMsg, cause) {

    companion object {
        /** Code of an error that is not a server response (network, parsing, app code). */
        const val UNKNOWN = -1

        fun of(throwable: Throwable): AppException =
            throwable as? AppException ?: AppException(UNKNOWN, throwable.message ?: throwable.toString(), throwable)
    }
}
