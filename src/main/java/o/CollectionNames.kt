package o

import androidx.collection.SparseArrayCompat

/** androidx.collection's int-keyed sparse array under the name the o/ copies use (o/BitmapReferenceCounter.kt). */
typealias setThumbTextPadding<E> = SparseArrayCompat<E>

/** The value under the key, or null. */
fun <E> SparseArrayCompat<E>.read(key: Int): E? = get(key)

/** Puts the value under the key, replacing any earlier one. */
fun <E> SparseArrayCompat<E>.AudioAttributesCompatParcelizer(key: Int, value: E) = put(key, value)

/** Removes the value under the key. */
fun <E> SparseArrayCompat<E>.RemoteActionCompatParcelizer(key: Int) = remove(key)

/** The number of entries. */
fun <E> SparseArrayCompat<E>.AudioAttributesCompatParcelizer(): Int = size()

/** The value at the index, in key order. */
fun <E> SparseArrayCompat<E>.`MediaBrowserCompat$ItemReceiver`(index: Int): E = valueAt(index)

/** Removes the entry at the index. */
fun <E> SparseArrayCompat<E>.AudioAttributesImplApi21Parcelizer(index: Int) = removeAt(index)
