package app.callbacks;

import E9.a_2;
import s9.A_2;

import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity;

import hindi.chat.keyboard.ime.keyboard.VariationSelector;
import hindi.chat.keyboard.ime.text.composing.HangulUnicode;
import hindi.chat.keyboard.ime.text.layout.Layout;
import hindi.chat.keyboard.ime.theme.Theme;

/**
 * Supplier that takes no arguments. Kinds 1 to 4 return a newly created object on each call. Kind
 * 0 and any other kind return A_2.a.
 */
public final class DefaultValueSupplier implements a_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int defaultValue = CameraActivity.DEFAULT_VALUE;
                return A_2.a;
            case 1:
                return HangulUnicode.create();
            case 2:
                return Theme.create();
            case 3:
                return VariationSelector.create();
            case 4:
                return Layout.create();
            default:
                return A_2.a;
        }
    }
}
