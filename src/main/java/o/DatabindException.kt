/*
 * Contract for a ValueSource that decides, per failure cause, whether to retry.
 */
package o

interface DatabindException : ValueSource {
  fun shouldRetry(cause: Throwable): Boolean
}
