/*
 * Holds the suspended state of PHSplashActivity.waitForInitComplete as a Kotlin coroutine
 * continuation. That method receives this object and keeps its label and the values it carries
 * across suspension points in these fields. When awaited work finishes, invokeSuspend stores the
 * result and calls the method again so it resumes where it stopped.
 */
package app.splash;

import app.startup.StartupState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

@DebugMetadata(c = "com.zipoapps.premiumhelper.ui.splash.PHSplashActivity", f = "PHSplashActivity.kt", l = {106, 109, 118}, m = "waitForInitComplete")
public final class WaitForInitCompleteContinuation extends ContinuationImpl {
    public Object initState;
    public int labelIndex;
    public final PHSplashActivity splashActivity;
    public long timestamp;
    public StartupState stateData;
    public Object resultValue;

    // The outer continuation goes to ContinuationImpl, so completion flows back to whoever called
    // waitForInitComplete.
    public WaitForInitCompleteContinuation(PHSplashActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.splashActivity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed method can read the awaited result from
        // resultValue.
        this.resultValue = result;
        // The sign bit marks the call as a resumption
        this.labelIndex |= Integer.MIN_VALUE;
        return PHSplashActivity.waitForInitComplete(splashActivity, this);
    }
}
