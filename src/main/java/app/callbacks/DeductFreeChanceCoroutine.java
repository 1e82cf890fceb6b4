package app.callbacks;

import E9.p_2;
import Q9.G_2;
import s9.A_2;
import s9.n_2;
import v9.d_2;
import w9.a_2;
import x9.e_2;
import x9.i_2;

import android.widget.TextView;

import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;

/**
 * Coroutine body that takes one from the stored remaining translation count, saves it and shows
 * the new figure on screen.
 */
@e_2(c = "com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity$deductFreeChance$1", f = "CropDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DeductFreeChanceCoroutine extends i_2 implements p_2 {
    public final CropDetailActivity activity;

    public DeductFreeChanceCoroutine(CropDetailActivity activity, d_2<? super DeductFreeChanceCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final d_2<A_2> create(Object obj, d_2<?> continuation) {
        CropDetailActivity cropDetailActivity = this.activity;
        DeductFreeChanceCoroutine deductFreeChanceCoroutine = new DeductFreeChanceCoroutine(cropDetailActivity, (d_2) continuation);
        return (d_2<A_2>) (d_2) deductFreeChanceCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs it with A_2.a, so every call
        // starts from the beginning.
        return ((DeductFreeChanceCoroutine) create((G_2) scope, (d_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        n_2.b(result);
        CropDetailActivity cropDetailActivity = this.activity;
        TinyDB tinyDB = cropDetailActivity.tinyDb;
        // With no TinyDB, the count starts from 0 and nothing is read or written.
        long remaining = 0;
        if (tinyDB != null) {
            remaining = tinyDB.getLong("remaining_translation_count");
        }
        // Floored at 0 so the stored count never goes negative. For example, 3 becomes 2, 1
        // becomes 0, and 0 stays 0.
        long max = Math.max(0, remaining - 1);
        TinyDB tinyDbForWrite = cropDetailActivity.tinyDb;
        if (tinyDbForWrite != null) {
            tinyDbForWrite.putLong("remaining_translation_count", max);
        }
        TextView textView = cropDetailActivity.getBinding().remainingCountText;
        StringBuilder sb = new StringBuilder();
        // The text is built as label, space, count, space, suffix. With max 4 the middle reads " 4
        // ".
        sb.append(cropDetailActivity.getResources().getString(2132084067));
        sb.append(" ");
        sb.append(max);
        sb.append(" ");
        sb.append(cropDetailActivity.getResources().getString(2132083021));
        textView.setText(sb.toString());
        // Both layouts are shown even when no TinyDB is available.
        cropDetailActivity.getBinding().remainingCountLayout.setVisibility(0);
        cropDetailActivity.getBinding().actionLayout.setVisibility(0);
        return A_2.a;
    }
}
