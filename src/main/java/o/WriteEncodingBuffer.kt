/*
 * Receives one onBackspace call for each backspace key-down seen by ConcatEditText's input
 * connection.
 */
package o

internal interface WriteEncodingBuffer {
    fun onBackspace()
}
