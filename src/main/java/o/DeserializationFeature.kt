package o

/** The flows of values the app's data sources hand out: kotlinx.coroutines' Flow under the name the code uses. */
typealias DeserializationFeature<T> = kotlinx.coroutines.flow.Flow<T>
