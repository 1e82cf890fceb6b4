package config

import app.setup.TokenProvider

/**
 * The proxy's settings: [tokenProvider] says whether the proxy is on (null counts as on).
 */
class SdkConfig(val tokenProvider: TokenProvider?)
