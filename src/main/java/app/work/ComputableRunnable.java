/*
 * Runs compute when executed and completes the owned ResultFuture with its value, or with any
 * Throwable it throws, so whoever waits on future sees either outcome.
 */
package app.work;

import java.util.List;

import futures.ResultFuture;

public abstract class ComputableRunnable<T> implements Runnable {
    public final ResultFuture<T> future;

    public ComputableRunnable() {
        this.future = new ResultFuture<T>();
    }

    public abstract List compute();

    @Override
    public final void run() {
        ResultFuture<T> resultFuture = this.future;
        try {
            T result = (T)this.compute();
            resultFuture.set(result);
        }
        catch (Throwable exc) {
            resultFuture.setException(exc);
        }
    }
}
