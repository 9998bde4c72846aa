/*
 * Declares an abstract base whose only public constructor takes a Byte and ignores it.
 */
package o

abstract class checkUTF32 private constructor()
{
    constructor(marker: Byte) : this()
}
