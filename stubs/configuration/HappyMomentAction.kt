// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package configuration

import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.PremiumHelper

class HappyMomentAction(private val premiumHelper: PremiumHelper, private val delay: Int) {
    fun run(activity: AppCompatActivity) {
        premiumHelper.showHappyMoment(activity, delay)
    }
}
