package o

class `OverScrollConfigurationKt$LocalOverScrollConfiguration$1`<K, V> : GestureCancellationException<K, V, V>() {

    override fun next(): V {
        // Keys and values are stored as consecutive pairs; step over the pair and return its value.
        val i = this.read
        // Advancing by 2 leaves read on the key slot of the next pair.
        this.read = i + 2
        return IconCompatParcelizer[i + 1] as V
    }
}
