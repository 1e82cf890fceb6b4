// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package com.zipoapps.premiumhelper.support

import androidx.appcompat.app.AppCompatActivity

/** The contact screen PremiumHelper's sendEmail opens, with the address in extra EMAIL. */
class ContactSupportActivity : AppCompatActivity() {
    companion object {
        const val EMAIL = "email"
    }
}
