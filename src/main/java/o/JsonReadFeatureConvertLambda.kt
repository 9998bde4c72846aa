/*
 * Emits a single map made by converting the loader's data source object with the shared Jackson
 * mapper, with no request or database read.
 */
package o

import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

internal class JsonReadFeatureConvertLambda(
    private val loader: SourceLoader,
    private val typeReference: TypeReference<Map<String, Any?>>,
) : suspend (FlowCollector<Map<String, Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Map<String, Any?>>) {
        // convertValue reshapes the object in memory and throws if it cannot become a string-keyed
        // map.
        collector.`emit`(ObjectMapperFactory.getObjectMapper().convertValue(this.loader.dataSource.getSource(), this.typeReference))
    }
}
