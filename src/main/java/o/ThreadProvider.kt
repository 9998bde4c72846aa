/*
 * Each read call returns the Thread this was built with.
 */
package o

class ThreadProvider(private val thread: Thread):_treeAsTokens()
{
    override fun read(): Thread = thread
}
