/*
 * Supplies one value or side effect per type through Kotlin's Function0, with no target object.
 * Type 0 logs a consent-done message under the PhConsentManager tag and returns Unit.INSTANCE.
 * Types 1 to 3 return the initialValue of KanaUnicode, FlorisBoard.ImeConfig or CharWidthSelector,
 * and any other type returns DispatcherHolder.INSTANCE.
 */
package app.splash;

import app.log.AppLogger;
import app.util.DispatcherHolder;

import hindi.chat.keyboard.ime.core.FlorisBoard;
import hindi.chat.keyboard.ime.keyboard.CharWidthSelector;
import hindi.chat.keyboard.ime.text.composing.KanaUnicode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupTaskProvider implements Function0 {
    public final int type;

    public StartupTaskProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                AppLogger.Logger logger = AppLogger.INSTANCE;
                logger.tag("PhConsentManager");
                logger.log("PHSplashActivity.onCreate()-> consent done");
                return Unit.INSTANCE;
            case 1:
                return KanaUnicode.initialValue();
            case 2:
                return FlorisBoard.ImeConfig.initialValue();
            case 3:
                return CharWidthSelector.initialValue();
            // Negative and out-of-range types land here too, so this provider never throws for an
            // unknown type.
            default:
                return DispatcherHolder.INSTANCE;
        }
    }
}
