package com.prirero.android.models.result

/**
 * The outcome of a network call: its data, or the exception with the HTTP code when a response
 * arrived, or Loading while the call runs.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()

    data class Error(val exception: Throwable, val httpCode: Int? = null) : NetworkResult<Nothing>()

    object Loading : NetworkResult<Nothing>()
}
