/*
 * Runs submitted runnables one at a time, in submission order, on the wrapped executor. Each one
 * is queued as a Task. The first is started when nothing is active, and every Task starts the next
 * one under the shared lock when it ends.
 */
package app.work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import taskexecutor.QueuedExecutor;

public final class SerialExecutor implements QueuedExecutor {
    public final Executor executor;
    public Runnable active;
    public final ArrayDeque<Task> tasks = new ArrayDeque<Task>();
    public final Object lock = new Object();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Callers hold lock, as execute and Task.run do; a null poll leaves active null, so the next
     * execute starts work again.
     */
    public final void scheduleNext() {
        Runnable runnable;
        this.active = runnable = this.tasks.poll();
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Object object = this.lock;
        SerialExecutor serialExecutor = this;
        synchronized (object) {
            Task task = new Task(serialExecutor, runnable);
            serialExecutor.tasks.add(task);
            // When a task is already active, the new one waits in the queue until that task's
            // finally block polls it.
            if (serialExecutor.active == null) {
                serialExecutor.scheduleNext();
            }
            return;
        }
    }

    public static final class Task implements Runnable {
        public final SerialExecutor outer;
        public final Runnable runnable;

        public Task(SerialExecutor outer, Runnable runnable) {
            this.outer = outer;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } finally {
                synchronized (this.outer.lock) {
                    this.outer.scheduleNext();
                }
            }
        }
    }
}
