/*
 * Runs as a no-argument Kotlin function that, for kind 0, reads the result text from the binding
 * when invoked and hands it with the fragment's context to ExtensionHelperKt.shareText.
 */
package aichat.task;

import databinding.FragmentBinding;

import android.content.Context;

import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment;

import hindi.chat.keyboard.helper.ExtensionHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 (the only one the app builds) shares the result text.
 */
public final class ShareOrPremiumLambda implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShareOrPremiumLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        // first is the AiResultFragment and second the FragmentBinding; both are cast only inside
        // case 0.
        Object argument = this.second;
        Object owner = this.first;
        switch(this.kind) {
            case 0: {
                Context context = ((AiResultFragment)owner).context;
                // A null context skips sharing but still returns Unit. Other kinds throw with the
                // kind in the message.
                if(context != null) {
                    ExtensionHelperKt.shareText(context, ((FragmentBinding)argument).responseText.getText().toString());
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ShareOrPremiumLambda kind " + this.kind);
        }
    }
}
