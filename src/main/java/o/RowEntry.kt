package o

/** A category with the header row that stands for it in the event list (written from its callers). */
class RowEntry<C, R>(@JvmField val category: C, @JvmField val row: R)
