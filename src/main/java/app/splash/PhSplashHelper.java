/*
 * Helper for a PHSplashActivity whose cancelAnimation override builds a SplashOverlay on the
 * inherited activity, calls create on its impl, and only then stores it in consentManager.
 */
package app.splash;

import app.splashscreen.SplashOverlay;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

public class PhSplashHelper extends PhBaseHelper {

    public PhSplashHelper(PHSplashActivity splashScreenActivity) {
        super(splashScreenActivity);
    }

    public SplashOverlay consentManager;

    @Override
    public void cancelAnimation() {
        SplashOverlay build = new SplashOverlay(this.activity);
        build.impl.create();
        consentManager = build;
    }
}
