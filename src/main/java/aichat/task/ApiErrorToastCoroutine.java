/*
 * Runs as a one-shot coroutine body for the dictionary screen's failed API call: it puts the
 * screen back through FragmentViewSetup.resetState and then shows a server-error toast if the
 * fragment still has a context. create copies the binding and fragment into a fresh instance, and
 * invoke runs that copy's invokeSuspend.
 */
package aichat.task;

import bindings.FragmentDictionaryBinding;

import app.chat.FragmentViewSetup;

import Q9.G_2;

import android.content.Context;

import com.example.chatkeyboardflorishboard.aichat.fragment.DictionaryFragment;

import hindi.chat.keyboard.util.View_utilsKt;

@x9.e_2(c = "com.example.chatkeyboardflorishboard.aichat.fragment.DictionaryFragment$handleApiCall$1$2", f = "DictionaryFragment.kt", l = {}, m = "invokeSuspend")
public final class ApiErrorToastCoroutine extends x9.i_2 implements E9.p_2 {
    public final FragmentDictionaryBinding binding;
    public final DictionaryFragment fragment;

    // Keeps the binding and fragment so create can hand the same pair to each new instance.
    public ApiErrorToastCoroutine(FragmentDictionaryBinding binding, DictionaryFragment fragment, v9.d_2<? super ApiErrorToastCoroutine> continuation) {
        super(2, (v9.d_2) continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final v9.d_2<s9.A_2> create(Object value, v9.d_2<?> continuation) {
        return (v9.d_2<s9.A_2>) (v9.d_2) new ApiErrorToastCoroutine(this.binding, this.fragment, (v9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApiErrorToastCoroutine) (Object) this.create(((G_2)scope), ((v9.d_2)continuation))).invokeSuspend(s9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        s9.n_2.b(result);
        // The reset runs before the context check, so the screen is restored even when no toast
        // can be shown.
        FragmentViewSetup.resetState(this.binding);
        Context context = this.fragment.context;
        if(context != null) {
            View_utilsKt.showToast(context, "Please try again. Server Error!..");
        }
        return s9.A_2.a;
    }
}
