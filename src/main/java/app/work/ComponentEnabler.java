/*
 * Turns an app component on or off through PackageManager. It skips the call when the component is
 * already in the requested state, and it catches any Exception so that callers are never
 * interrupted.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;

public final class ComponentEnabler {
    public static final String logTag = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName()));
            // State 1 is enabled. A request to enable skips only when the state is 1, while a
            // request to disable skips for any other value, including 0, the manifest default.
            if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                Logger.get().a(logTag, "Skipping component enablement for " + cls.getName());
                return;
            }
            // The new state is 1 to enable or 2 to disable; flag 1 is DONT_KILL_APP, so the app
            // process keeps running.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger logger = Logger.get();
            String name = cls.getName();
            String state = enabled ? "enabled" : "disabled";
            logger.a(logTag, name + " " + state);
        }
        catch (Exception exception) {
            Logger logger = Logger.get();
            String name = cls.getName();
            String state = enabled ? "enabled" : "disabled";
            logger.b(logTag, name + "could not be " + state, exception);
        }
    }
}
