package o

/** A state a screen part shows (ActiveState is one); written from its one implementor, which only names itself. */
interface DisplayState
