package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

// Converts the loader's data source into the requested type and emits it.
internal suspend inline fun <reified DataObject, reified TypeRef> FlowCollector<DataObject>.emitSourceValue(
    loader: SourceLoader, typeRef: TypeReference<DataObject>
) {
    // convertValue maps the already-loaded source object with ObjectMapperFactory's mapper rather
    // than parsing text.
    val data = ObjectMapperFactory.getObjectMapper().convertValue(loader.dataSource.source, typeRef)
    emit(data)
}
