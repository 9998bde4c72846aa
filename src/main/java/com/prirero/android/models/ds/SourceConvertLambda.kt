/*
 * Emits one T built from loader.dataSource.source with the shared ObjectMapper. Jackson's
 * convertValue maps the in-memory value into the target type, so no JSON text is read here.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

class SourceConvertLambda<T>(private val loader: SourceLoader,private val typeRef: TypeReference<T>){
    suspend operator fun invoke(collector: FlowCollector<T>) {

        val data: T = ObjectMapperFactory.getObjectMapper()
            .convertValue<T>(loader.dataSource.source, typeRef)

        collector.emit(data)

    }
}
