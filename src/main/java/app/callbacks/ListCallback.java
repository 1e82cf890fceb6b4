package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.keyboard.settings.KeyboardState;

import java.util.List;

/**
 * Callback whose branch is chosen by kind. Kind 0 expects a List.
 */
public final class ListCallback implements Function1<Object, Unit> {
    public final /* synthetic */ int kind;

    public /* synthetic */ ListCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                List languages = (List) obj;
                // Both branches only read KeyboardState.themeId. Kind 0 returns Unit whatever
                // size the list has, including an empty one.
                if (languages.size() <= 0) {
                    Integer themeId = KeyboardState.themeId;
                } else {
                    Integer themeId = KeyboardState.themeId;
                    languages.size();
                }
                return Unit.INSTANCE;
        }
    }
}
