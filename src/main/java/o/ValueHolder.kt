/*
 * File-private wrapper around a single BufferedValue.
 */
package o

private class ValueHolder(val value: BufferedValue)
