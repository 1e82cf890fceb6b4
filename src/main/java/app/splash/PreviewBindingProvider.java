/*
 * Supplies a view binding on demand: invoke casts the stored target to PreviewActivity and
 * inflates PreviewBinding with that activity's layout inflater, with no parent.
 */
package app.splash;

import app.databinding.PreviewBinding;

import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity;

import kotlin.jvm.functions.Function0;

/**
 * Function0 behind PreviewActivity's lazy binding, a sibling of ViewBindingProvider: type 6
 * inflates the try-out screen's binding.
 */
public final class PreviewBindingProvider implements Function0 {
    public final Object target;
    public final int type;

    public PreviewBindingProvider(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The type is checked only here, so a wrong type constructs fine and throws
        // IllegalArgumentException on the first invoke.
        switch (this.type) {
            case 6:
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                return PreviewBinding.inflate(previewActivity.getLayoutInflater());
            default:
                throw new IllegalArgumentException("type " + this.type);
        }
    }
}
