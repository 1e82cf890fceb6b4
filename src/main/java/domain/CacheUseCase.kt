package domain

import app.setup.TokenProvider

/**
 * Gives the header pair that requests carry when they skip the proxy, from [tokenProvider].
 */
class CacheUseCase(val tokenProvider: TokenProvider?)
