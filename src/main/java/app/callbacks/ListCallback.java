package app.callbacks;

import E9.l_2;
import s9.A_2;
import p8.e_2;
import app.keyboard.settings.KeyboardState;
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity;

import java.util.List;

/**
 * Callback whose branch is chosen by kind. Kind 0 expects a List, and any other kind expects a
 * String and passes it to e_2.a.
 */
public final class ListCallback implements l_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ListCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List languages = (List) obj;
                int defaultMode = MainActivity.defaultMode;
                // Both branches only read KeyboardState.themeId. Kind 0 returns A_2.a whatever
                // size the list has, including an empty one.
                if (languages.size() <= 0) {
                    Integer themeId = KeyboardState.themeId;
                } else {
                    Integer themeId = KeyboardState.themeId;
                    languages.size();
                }
                return A_2.a;
            default:
                String it = (String) obj;
                return e_2.a(it);
        }
    }
}
