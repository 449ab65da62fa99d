/*
 * Gathers per-paragraph download progress into one stream of Status values, which callers read
 * through listenDownloadProgress. reportProgress subscribes to the OnDownloadListener's progress
 * updates using the facade's io scheduler and forwards each value to publishProgress.
 * publishProgress tags each value with the filename, id and paragraph index. reportDone emits a
 * final Status with progress 1 and done set. Subscriptions from reportProgress are kept in
 * mCompositeDisposable, which publishProgress acts on instead of emitting when progress equals
 * 1.0.
 */
package and.audm.global.network.model;

import app.core.network.download.OnDownloadListener;

import schedulers.SchedulersFacade;

import io.reactivex.Flowable;

public class DownloadProgress {

    private final g.c.h.a_2<DownloadProgress.Status> mDownloadProgress = g.c.h.a_2.o();
    private final OnDownloadListener mOnDownloadListener;
    private final SchedulersFacade mSchedulersFacade;
    private final g.c.b.b_2 mCompositeDisposable = new g.c.b.b_2();

    public DownloadProgress(OnDownloadListener mOnDownloadListener, SchedulersFacade mSchedulersFacade) {
        this.mOnDownloadListener = mOnDownloadListener;
        this.mSchedulersFacade = mSchedulersFacade;
    }

    public void publishProgress(String filename, String id, int paragraphIndex, Float progress)
            throws Exception {
        // Status.builder() fills in defaults first; the setters here overwrite all five
        // properties, so no default survives.
        DownloadProgress.Status.Builder status = Status.builder()
                .setFilename(filename)
                .setId(id)
                .setParagraphIndex(paragraphIndex)
                .setProgress(progress).setDone(false);

        // a finished download stops the progress subscriptions
        if (progress == 1.0f) {
            mCompositeDisposable.a();
            return;
        }
        // Only progress values other than exactly 1.0 reach the stream from here; completion
        // reaches it only through reportDone.
        mDownloadProgress.a(status.build());
    }

    /**
     * The same stream instance is returned on every call, so all subscribers see one shared
     * sequence of statuses.
     */
    public Flowable<Status> listenDownloadProgress() {
        return mDownloadProgress;
    }

    public void reportDone(String id, String filename, int paragraphIndex) {
        Status.Builder status = Status.builder()
                .setFilename(filename)
                .setId(id)
                .setParagraphIndex(paragraphIndex)
                .setProgress(1)
                .setDone(true);
        mDownloadProgress.a(status.build());
    }

    /**
     * Each call adds another subscription. The filename, id and paragraphIndex captured here tag
     * every progress value it forwards, and errors from the update stream go to logError.
     */
    public void reportProgress(String id, String filename, int paragraphIndex) {
        mCompositeDisposable.b(
                mOnDownloadListener.progressUpdates()
                        .a(mSchedulersFacade.io())
                        .b(mSchedulersFacade.io())
                        .a(progress -> publishProgress(filename, id, paragraphIndex, progress),
                                DownloadProgress::logError));
    }


    static void logError(Throwable x) throws Exception {
        timber.log.Timber.a(x);
    }

    public abstract static class Status {
        /**
         * Every property gets a default, so build() cannot fail for a Status started here even
         * when a caller sets only some fields.
         */
        static Builder builder() {
            return new AutoValue_DownloadProgress_Status.Builder()
                    .setId("")
                    .setFilename("")
                    .setParagraphIndex(0)
                    .setDone(false)
                    .setProgress(0.0);
        }

        public abstract boolean done();

        public abstract double progress();

        public abstract String id();

        public abstract String filename();

        public abstract int paragraphIndex();

        /**
         * Returns a changed copy and leaves the receiver unchanged, since the value class is
         * immutable.
         */
        public Status withProgress(double progress) {
            return toBuilder()
                    .setProgress(progress)
                    .build();
        }

        public Status withDone() {
            return toBuilder()
                    .setDone(true)
                    .build();
        }

        abstract Builder toBuilder();

        public abstract static class Builder {

            abstract Status build();

            public abstract Builder setDone(boolean done);

            public abstract Builder setProgress(double progress);

            public abstract Builder setId(String id);

            public abstract Builder setFilename(String filename);

            public abstract Builder setParagraphIndex(int paragraphIndex);
        }
    }
}
