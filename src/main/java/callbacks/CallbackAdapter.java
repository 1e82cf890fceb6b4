/*
 * Combines several unrelated callback interfaces in one class. Each instance holds a kind and two
 * untyped slots, payload and source, which each method casts to the types it needs. Only invoke
 * reads kind, so each instance works only through the interface whose slot types its creator
 * supplied. then handles the outcome of a realtime Remote Config connection attempt: it reports a
 * server error or a normal close, and records a retry time when the failure can be retried.
 */
package callbacks;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.internal.d_2;
import com.google.firebase.remoteconfig.internal.e_2;
import com.yandex.mobile.ads.impl.aw0;
import com.yandex.mobile.ads.impl.bi1;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.nr0;
import com.yandex.mobile.ads.impl.sh1;
import com.yandex.mobile.ads.impl.zy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import components.ComponentFactory;
import components.ComponentRequest;
import configerrors.ConfigException;
import configerrors.ServerException;
import futures.FutureAdapter;
import values.ContextValues;
import values.NamedValue;

public final class CallbackAdapter implements FutureAdapter.Resolver, ConsentInformation.OnConsentInfoUpdateFailureListener, nr0.a_2, ComponentFactory, Continuation {
    public final int kind;
    public final Object payload;
    public final Object source;

    public CallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.source = obj2;
    }

    @Override
    public void invoke(Object invoked) {
        // Kinds 3 and 4 each call their own zy helper, and every other kind calls zy.C; the
        // callback argument always goes last.
        switch (this.kind) {
            case 3:
                Object payload = this.payload;
                zy.J((ed.a_2) payload, (sh1) this.source, (ed) invoked);
                return;
            case 4:
                zy.F((ed.a_2) this.payload, (aw0) this.source, (ed) invoked);
                return;
            default:
                zy.C((ed.a_2) this.payload, (bi1.a_2) this.source, (ed) invoked);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.h((com.applovin.impl.privacy.cmp.a_2) this.payload,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.source, formError);
    }

    @Override
    public Object create(ComponentRequest request) {
        String str = (String) this.payload;
        // Gets the Context from the request, reads a value through the source reader, and pairs it
        // with the payload string.
        String value = ((ContextValues.Reader) this.source).read(request.get(Context.class));
        return new NamedValue(str, value);
    }

    @Override
    public Object attach(FutureAdapter.CallbackTarget callbackTarget) {
        AtomicReference atomicReference = (AtomicReference) this.payload;
        String str = (String) this.source;
        atomicReference.set(callbackTarget);
        // The target is stored before returning. The label is the source with "-status" appended,
        // so "upload" gives "upload-status".
        return str + "-status";
    }

    @Override
    public Object then(Task task) {
        boolean canRetry;
        e_2 client = (e_2) this.payload;
        Task<HttpURLConnection> connectionTask = (Task) this.source;
        HttpURLConnection httpURLConnection = null;
        Integer statusCode = null;
        try {
            // A failed connection task becomes an IOException that is caught below; statusCode
            // stays null, so the finally block treats the failure as retryable.
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            // b is set under the client's monitor and is always reset to false in the finally
            // block.
            synchronized (client) {
                client.b = true;
            }
            httpURLConnection = connectionTask.getResult();
            statusCode = httpURLConnection.getResponseCode();
            if (statusCode.intValue() == 200) {
                synchronized (client) {
                    client.c = 8;
                }
                client.o.d(0, d_2.f);
                client.j(httpURLConnection).c();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            // Runs even when no connection was obtained; in that case httpURLConnection is still
            // null here.
            e_2.b(httpURLConnection);
            synchronized (client) {
                client.b = false;
            }
            // no status code (connection failed) counts as retryable
            canRetry = statusCode == null || e_2.d(statusCode.intValue());
            if (canRetry) {
                long currentTimeMillis = client.n.currentTimeMillis();
                client.k(new Date(currentTimeMillis));
            }
            // If e_2.d rejects a 403, the message is read from the error stream; any other
            // rejected code keeps the formatted status text. In both cases g receives a
            // ServerException carrying that code.
            if (!canRetry && statusCode.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                if (statusCode.intValue() == 403) {
                    format = e_2.f(httpURLConnection.getErrorStream());
                }
                ConfigException.Code code = ConfigException.Code.UNKNOWN;
                client.g(new ServerException(statusCode.intValue(), format, 0));
            } else {
                // Reached whenever canRetry is true, and also after a 200 response.
                client.h();
            }
        }
        // IOExceptions never reach the caller; their outcome is reported only through the client
        // calls above.
        return Tasks.forResult(null);
    }
}
