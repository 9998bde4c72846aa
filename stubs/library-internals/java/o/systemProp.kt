// Stand-in for kotlinx.coroutines' internal systemProp, written from the copies' calls: a system property, or null.
package o

internal fun systemProp(propertyName: String): String? = System.getProperty(propertyName)
