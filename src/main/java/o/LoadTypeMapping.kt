package o

import androidx.paging.LoadType

// Maps LoadType ordinals to switch case indices.
object setReferencedIds {
    @JvmField
    val `$SwitchMap$androidx$paging$LoadType`: IntArray = IntArray(LoadType.values().size).also {
        it[LoadType.REFRESH.ordinal] = 1
    }
}
