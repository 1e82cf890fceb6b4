/*
 * Component factory that answers every request with a new LanguageIdentifierFactory without
 * reading the request; INSTANCE lets callers share one stateless provider.
 */
package app.langid;

import app.components.ComponentRequest;
import app.components.InstanceFactory;

public final class LanguageIdentifierProvider implements InstanceFactory {
    public static final LanguageIdentifierProvider INSTANCE = new LanguageIdentifierProvider();

    @Override // app.components.InstanceFactory
    public final Object create(ComponentRequest componentRequest) {
        return new LanguageIdentifierFactory();
    }
}
