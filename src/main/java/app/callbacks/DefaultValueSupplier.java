package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity;

/**
 * Supplier that takes no arguments. Kind 0 (the camera screen's no-camera callback) returns Unit.
 */
public final class DefaultValueSupplier implements Function0<Object> {
    public final /* synthetic */ int kind;

    public /* synthetic */ DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int defaultValue = CameraActivity.DEFAULT_VALUE;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
