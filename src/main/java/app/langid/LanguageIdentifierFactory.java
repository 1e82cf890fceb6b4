/*
 * Supplies the bundled ThickLanguageIdentifier through the LanguageIdentifierCreator interface,
 * building a new instance from the given context on each create call.
 */
package app.langid;

import android.content.Context;

import app.langidapi.LanguageIdentifierCreator;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

@KeepForSdk
public final class LanguageIdentifierFactory implements LanguageIdentifierCreator {
    @Override // app.langidapi.LanguageIdentifierCreator
    public final ThickLanguageIdentifier create(Context appContext) {
        return new ThickLanguageIdentifier(appContext);
    }
}
