/*
 * Disposable handle for one task: dispose() passes its parent TaskDispatcher and that task to
 * TaskDispatcher.disposeTask.
 */
package app.disposables;

import tf.z0_2;

public final class DisposeAction implements z0_2 {
    public final TaskDispatcher parent;
    public final Runnable task;

    public DisposeAction(TaskDispatcher parent, Runnable task) {
        this.parent = parent;
        this.task = task;
    }

    @Override
    public final void dispose() {
        TaskDispatcher.disposeTask(parent, task);
    }
}
