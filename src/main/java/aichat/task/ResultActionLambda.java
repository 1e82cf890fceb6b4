/*
 * Runs as a no-argument Kotlin function that, for kind 0, reads the binding's responseText when
 * invoked and passes it with the fragment's context to ExtensionHelperKt.copyText.
 */
package aichat.task;

import databinding.FragmentBinding;

import android.content.Context;

import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment;

import hindi.chat.keyboard.helper.ExtensionHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 (the only one the app builds) copies the result text.
 */
public final class ResultActionLambda implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch(this.kind) {
            case 0: {
                Context context = ((AiResultFragment)this.first).context;
                // With no context, the call does nothing but still returns Unit.
                if(context != null) {
                    ExtensionHelperKt.copyText(context, ((FragmentBinding)this.second).responseText.getText().toString());
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 throws, naming the kind in the message.
                throw new IllegalStateException("ResultActionLambda kind " + this.kind);
        }
    }
}
