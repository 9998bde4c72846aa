package o

@JvmInline
value class asText<E>(private val holder: Any?) {

    /*
     * Holder can be in the following states:
     * - null
     * - E (single element)
     * - ArrayList<E> (two or more elements)
     */

    override fun toString(): String = "InlineList(holder=$holder)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <E> read(holder: Any?, element: E): Any? {
            return when {
                // A first element is stored bare, without a list.
                holder == null -> element
                // The list is grown in place and the same instance returned.
                holder is ArrayList<*> -> {
                    (holder as ArrayList<E>).add(element)
                    holder
                }

                else -> {
                    val list = ArrayList<E>(4)
                    list.add(holder as E)
                    list.add(element)
                    list
                }
            }
        }
    }
}
