/*
 * Acts as a two-argument function whose behavior is fixed by the integer given at construction.
 * With kind 0 it is a Koin definition that builds a TranslationHelper from a scope and parameters.
 * Any other kind merges one coroutine context element into an accumulated context.
 */
package hindi.chat.keyboard;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DispatchingFunction implements Function2 {
    public final int kind;

    public DispatchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            // Adds an element to a coroutine context, keeping the continuation interceptor last
            CoroutineContext acc = (CoroutineContext) obj;
            CoroutineContext.Element element = (CoroutineContext.Element) obj2;
            CoroutineContext minusKey = acc.minusKey(element.getKey());
            CoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
            // If the accumulated context held only an element with the same key, the new element
            // replaces it outright.
            if (minusKey == emptyCoroutineContext) {
                return element;
            }
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = minusKey.get(key);
            if (interceptor == null) {
                return new CombinedContext(minusKey, element);
            }
            CoroutineContext left = minusKey.minusKey(key);
            if (left == emptyCoroutineContext) {
                return new CombinedContext(element, interceptor);
            }
            // Example: acc holds A and interceptor I, element is B; left is A, so the result is A,
            // B, then I.
            return new CombinedContext(new CombinedContext(left, element), interceptor);
        }
        return FlorisAppClass.provideTranslationHelper((Scope) obj, (ParametersHolder) obj2);
    }
}
