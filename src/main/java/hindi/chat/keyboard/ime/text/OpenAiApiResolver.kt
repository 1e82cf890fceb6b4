package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.update.keyboardUi.OpenAIApi
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [OpenAIApi] from Koin, using the component's own scope when it has one
 * and the root scope otherwise.
 */
class OpenAiApiResolver(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> OpenAIApi {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): OpenAIApi {
        // Components with their own Koin scope look up the API there; plain components use the
        // root scope instead.
        val scope = if (thisInject is KoinScopeComponent) thisInject.scope
            else thisInject.getKoin().scopeRegistry.rootScope
        // Each invoke performs a fresh lookup with the stored qualifier and parameters.
        return scope.get(clazz = OpenAIApi::class, qualifier = qualifier, parameters = parameters)
    }
}
