package o

internal inline suspend fun findCoercionFromBlankString.reportUnauthorized(
    callback: (Throwable, Int) -> Unit
) {
    callback(IllegalArgumentException("{\"error_code\":401}"), 401)
}
