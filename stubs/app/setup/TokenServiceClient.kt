// Stand-ins for the proxy SDK's client of its token service (the cloud function at the cloud URL
// and the token store), which can't be reached here; domain.RequestApiTokenUseCase stands in for
// the whole service and refuses every token.
package app.setup

/** The cloud function's API at [localizationStorage], the cloud URL. */
class LocalizationProvider(val localizationStorage: String)

/** The token store of [components]. */
class ConsentFlowPlugin(val components: AppComponents)

/** The token repository of [components]. */
class StartupPlugin(val components: AppComponents)
