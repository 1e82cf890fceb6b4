package standin

import android.app.Application
import android.content.pm.Signature
import android.content.pm.SigningInfo
import com.zipoapps.premiumhelper.PremiumHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

/**
 * What the translation tests share: the translation settings pointed at this server, with a key, and the
 * app's signing certificate, which the translation client sends and a test package lacks.
 */
fun TranslationServer.serve(app: Application) {
    PremiumHelper.getInstance().remoteConfig.setValue("translation_base_url", baseUrl)
    PremiumHelper.getInstance().remoteConfig.setValue("translation_api_key", "test-key")
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
        Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(Signature("0a0b"))) }
}
