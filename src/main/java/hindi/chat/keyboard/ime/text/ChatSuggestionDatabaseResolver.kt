/*
 * Implements a no-argument function type, so an instance can be passed anywhere a
 * ChatSuggestionDatabase supplier is expected. Each call repeats the scope choice and the lookup,
 * passing the stored qualifier and parameters through.
 */
package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionDatabase
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ChatSuggestionDatabase] from Koin, using the component's own scope when it has one
 * and the root scope otherwise.
 */
class ChatSuggestionDatabaseResolver(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ChatSuggestionDatabase {
    /**
     * The opt-in is required because scopeRegistry is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ChatSuggestionDatabase {
        val scope = if (thisInject is KoinScopeComponent) thisInject.scope
            else thisInject.getKoin().scopeRegistry.rootScope
        return scope.get(clazz = ChatSuggestionDatabase::class, qualifier = qualifier, parameters = parameters)
    }
}
