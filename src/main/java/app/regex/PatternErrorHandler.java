/*
 * Passes pattern syntax errors reported through RegexErrorHandler to an ErrorCallback, handing
 * over the exception unchanged; the options go straight to the superclass constructor.
 */
package app.regex;

import app.callbacks.ErrorCallback;

import java.util.regex.PatternSyntaxException;

public final class PatternErrorHandler extends RegexErrorHandler {
    public final ErrorCallback handler;

    public PatternErrorHandler(RegexErrorHandler.Options options, ErrorCallback handler) {
        super(options);
        this.handler = handler;
    }

    @Override // app.regex.RegexErrorHandler
    public final void onPatternError(PatternSyntaxException exception) {
        this.handler.invoke(exception);
    }
}
