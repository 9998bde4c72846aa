// Stand-in for a library base class, written from the copies: ThreadProvider extends it and supplies its thread by read().
package o

abstract class _treeAsTokens {
    abstract fun read(): Thread
}
