/*
 * Opens PhSecretSettingsActivity when a SecretTrigger fires, but only while the shared
 * SecretSettingsState has enabled set; otherwise the trigger does nothing.
 */
package app.secret;

import app.trigger.SecretTrigger;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

public final class SecretSettingsLauncher implements SecretTrigger.Listener {
    public final Application application;
    public final SecretSettingsState settings;

    public SecretSettingsLauncher(SecretSettingsState secretSettingsState, Application application) {
        this.settings = secretSettingsState;
        this.application = application;
    }

    @Override // app.trigger.SecretTrigger.Listener
    public final void onTriggered() {
        // The flag is read on every trigger, so changes to the shared state apply to the next
        // trigger without creating a new launcher.
        if (this.settings.enabled) {
            // The Application serves as the context, so the activity is started from outside any
            // activity.
            Context applicationContext = this.application;
            Intent intent = new Intent(applicationContext, PhSecretSettingsActivity.class);
            intent.setFlags(268435456);
            applicationContext.startActivity(intent);
        }
    }
}
