package aichat.task;

import bindings.FragmentAiResultBinding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment;

import hindi.chat.keyboard.helper.ExtensionHelperKt;

/**
 * kind 0 copies the result text. Any other kind treats first and second as the handler and the
 * activity.
 */
public final class ResultActionLambda implements E9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                Context context = ((AiResultFragment)this.first).context;
                // When the fragment has no context the copy is skipped, but the call still returns
                // normally.
                if(context != null) {
                    ExtensionHelperKt.copyText(context, ((FragmentAiResultBinding)this.second).resultText.getText().toString());
                }
                return s9.A_2.a;
            }
            default: {
                ((s8.g_2)this.first).b(((AppCompatActivity)this.second), null);
                return s9.A_2.a;
            }
        }
    }
}
