/*
 * Converts the loader's data source value into T with the shared Jackson mapper, then emits that
 * single result to the collector.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<T>.emitConvertedSource(
        loader: SourceLoader,
        typeReference: TypeReference<T>
) {
    val data = ObjectMapperFactory.getObjectMapper().convertValue(loader.dataSource.source, typeReference)

    emit(data)
}
