// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package com.zipoapps.premium.relaunch

import androidx.appcompat.app.AppCompatActivity

/** The premium offering screen that PhUtils.showPremiumOffering opens; it offers nothing here. */
class RelaunchActivity : AppCompatActivity()
