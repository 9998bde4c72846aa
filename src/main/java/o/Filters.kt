/*
 * Holds filters as a map from each key to its list of values.
 */
package o

data class Filters (val filters: Map<String, List<String>>)
