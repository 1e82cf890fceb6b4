/*
 * Coroutine body that writes a Bitmap as a JPEG into the shared image MediaStore. It returns
 * Boolean.TRUE on success and Boolean.FALSE when an IOException occurs. create makes a fresh job
 * bound to the same activity and bitmap, and invoke creates one and runs it at once. invokeSuspend
 * does all the work without suspending, so the caller's dispatcher decides which thread performs
 * the disk I/O.
 */
package app.keyboard.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.utils.ExtensionsKt$savePhotoToExternalStorage$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class SavePhotoToGalleryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final Bitmap bitmap;

    public SavePhotoToGalleryJob(Activity activity, Bitmap bitmap, Continuation<? super SavePhotoToGalleryJob> continuation) {
        // Arity 2 matches Function2: a coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per start keeps runs from sharing coroutine state. Only the activity and
        // bitmap references carry over.
        return (Continuation<Unit>) (Continuation) new SavePhotoToGalleryJob(this.activity, this.bitmap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SavePhotoToGalleryJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContentValues contentValues;
        Context context = this.activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this coroutine resumed with is a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        Log.d("TAG8", "savePhotoToExternalStorage: ");
        int i2 = Build.VERSION.SDK_INT;
        // On API 30 and above the primary external volume is named explicitly; older releases use
        // the default external images URI.
        Uri contentUri = i2 >= 30 ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        contentValues = new ContentValues();
        contentValues.put("_display_name", "");
        contentValues.put("mime_type", "image/jpeg");
        Bitmap bitmap2 = this.bitmap;
        contentValues.put("width", bitmap2.getWidth());
        contentValues.put("height", bitmap2.getHeight());
        // Only on API 30 and above is the image placed under Pictures/Chat Keyboard.
        if (i2 >= 30) {
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Chat Keyboard");
        }
        try {
            Uri insert = context.getContentResolver().insert(contentUri, contentValues);
            // Turning a null row into an IOException routes it to the same catch, so the caller
            // gets FALSE.
            if (insert == null) {
                throw new IOException("Couldn't create MediaStore entry");
            }
            OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
            boolean compressed;
            try {
                // JPEG at quality 90, as below Android 11
                compressed = bitmap2.compress(Bitmap.CompressFormat.JPEG, 90, openOutputStream);
            } catch (Throwable th) {
                // Rethrows the original error after closeFinally closes the stream; any failure
                // during close is attached to that error rather than replacing it.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(openOutputStream, th);
                    throw th2;
                }
            }
            // The stream is closed before the result is checked, so the delete below runs against
            // a closed stream.
            CloseableKt.closeFinally(openOutputStream, null);
            if (!compressed) {
                // Removes the row created by insert so a failed encode leaves no empty entry
                // behind.
                context.getContentResolver().delete(insert, null, null);
                throw new IOException("Couldn't save bitmap");
            }
            return Boolean.TRUE;
        } catch (IOException e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
    }
}
