/*
 * A singleton built on checkUTF32, passing a zero byte.
 */
package o

public object UTF8Writer : checkUTF32(0.toByte())
