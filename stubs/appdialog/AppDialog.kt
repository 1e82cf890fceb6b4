// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package appdialog

/** The app announcement dialogs: none can be fetched here, so none is set up and none shows. */
object AppDialog {
    fun init() {
        timber.log.Timber.d("App dialogs: nothing to show")
    }
}
