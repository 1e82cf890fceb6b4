package app.secret;

/**
 * State of secret settings.
 */
public final class SecretSettingsState {
    /**
     * Starts false, so the launcher does nothing until this is set.
     */
    public boolean enabled = false;
}
