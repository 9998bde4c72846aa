// Stand-in for kotlinx.coroutines' drop-while collector as o/getTypeHandler.kt (the library's dropWhile flow)
// names it: hands on to the served collector that dropWhile itself builds,
// FlowKt__LimitKt$dropWhile$lambda-4$$inlined$collect$1 (kotlinx-coroutines-core 1.5.2), created with the
// same arguments (the shared "matched" flag, the downstream collector, the predicate). Its name has a '-',
// which source can't spell, so its constructor is looked up by name.
package o;

import java.lang.reflect.Constructor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class getGenericSignature implements FlowCollector<Object> {
    private static final String SERVED = "kotlinx.coroutines.flow.FlowKt__LimitKt$dropWhile$lambda-4$$inlined$collect$1";
    private static Constructor<?> constructor;

    private final FlowCollector<Object> served;

    @SuppressWarnings("unchecked")
    public getGenericSignature(Ref.BooleanRef matched, FlowCollector<?> collector, Function2<?, ?, ?> predicate) {
        try {
            if (constructor == null) {
                constructor = Class.forName(SERVED).getConstructor(Ref.BooleanRef.class, FlowCollector.class,
                        Function2.class);
            }
            served = (FlowCollector<Object>) constructor.newInstance(matched, collector, predicate);
        } catch (ReflectiveOperationException e) {
            throw ServedCalls.rethrow(e);
        }
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return served.emit(value, continuation);
    }
}
