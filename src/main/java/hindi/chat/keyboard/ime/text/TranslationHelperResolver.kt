package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.translation.TranslationHelper
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [TranslationHelper] from Koin, using the component's own scope when it has one
 * and the root scope otherwise.
 */
class TranslationHelperResolver(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> TranslationHelper {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TranslationHelper {
        // A scope component resolves from its own scope, so scoped definitions are found there;
        // any other component falls back to the root scope.
        val scope = if (thisInject is KoinScopeComponent) thisInject.scope
            else thisInject.getKoin().scopeRegistry.rootScope
        // Resolution runs on every invoke, and it fails if no matching definition is registered.
        return scope.get(clazz = TranslationHelper::class, qualifier = qualifier, parameters = parameters)
    }
}
