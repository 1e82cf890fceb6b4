/*
 * Suspend body that spends one free translation on the crop detail screen. It reads the stored
 * remaining count, lowers it by one without going below zero, writes it back, shows the new count,
 * and reveals the ad and action layouts. It has no suspension points, so it finishes in a single
 * invokeSuspend call. The view changes need the main thread, which the launch in DispatchRunnable
 * supplies.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.widget.TextView;

import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import com.example.chatkeyboardflorishboard.R;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity$deductFreeChance$1", f = "CropDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DeductFreeChanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropDetailActivity activity;

    public DeductFreeChanceCoroutine(CropDetailActivity activity, Continuation<? super DeductFreeChanceCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CropDetailActivity cropDetailActivity = this.activity;
        // The scope argument is ignored; the new instance keeps only the activity.
        DeductFreeChanceCoroutine deductFreeChanceCoroutine = new DeductFreeChanceCoroutine(cropDetailActivity, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) deductFreeChanceCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs it with Unit, so every call
        // starts from the beginning.
        return ((DeductFreeChanceCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any stored count or view changes.
        ResultKt.throwOnFailure(result);
        CropDetailActivity cropDetailActivity = this.activity;
        TinyDB tinyDB = cropDetailActivity.tinyDb;
        // With a null tinyDb the count is taken as 0 and nothing is saved, though the text is
        // still set to 0.
        long remaining = 0;
        if (tinyDB != null) {
            remaining = tinyDB.getLong("remaining_translation_count");
        }
        // Clamped at zero: remaining 3 gives 2, and remaining 0 gives 0 rather than -1.
        long max = Math.max(0, remaining - 1);
        TinyDB tinyDbForWrite = cropDetailActivity.tinyDb;
        if (tinyDbForWrite != null) {
            tinyDbForWrite.putLong("remaining_translation_count", max);
        }
        TextView textView = cropDetailActivity.getBinding().txRemaining;
        // Builds the remaining string, a space, the number, a space and the translations string,
        // so the count sits between the two localized words.
        StringBuilder sb = new StringBuilder();
        sb.append(cropDetailActivity.getResources().getString(R.string.remaining));
        sb.append(" ");
        sb.append(max);
        sb.append(" ");
        sb.append(cropDetailActivity.getResources().getString(R.string.translations));
        textView.setText(sb.toString());
        cropDetailActivity.getBinding().adView.setVisibility(0);
        cropDetailActivity.getBinding().actionLayout.setVisibility(0);
        return Unit.INSTANCE;
    }
}
