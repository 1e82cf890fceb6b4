package aichat.task;

import bindings.FragmentAiResultBinding;

import div.binding.CommonUtils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment;

import hindi.chat.keyboard.helper.ExtensionHelperKt;

/**
 * kind 0 shares the result text. Any other kind treats first as the helper and second as the
 * activity.
 */
public final class ShareOrPremiumLambda implements E9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShareOrPremiumLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object argument = this.second;
        Object owner = this.first;
        switch(this.kind) {
            case 0: {
                Context context = ((AiResultFragment)owner).context;
                // When the fragment has no context the share is skipped, but the call still
                // returns normally.
                if(context != null) {
                    ExtensionHelperKt.shareText(context, ((FragmentAiResultBinding)argument).resultText.getText().toString());
                }
                return s9.A_2.a;
            }
            default: {
                w8.g_2 helper = (w8.g_2)owner;
                AppCompatActivity activity = (AppCompatActivity)argument;
                w8.g_2.a_2 companion = w8.g_2.j;
                // The callback captures the same helper and activity, and the host id is derived
                // from that activity.
                com.zipoapps.premiumhelper.d_2.a_2.a().o.g(activity, CommonUtils.getHostId(activity), new R9.d_2(1, helper, activity));
                return s9.A_2.a;
            }
        }
    }
}
