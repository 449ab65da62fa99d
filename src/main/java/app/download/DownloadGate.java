/*
 * Combines a download allowance, a network state and a periodically polled disk check into one
 * OfflineState, and republishes it through a BehaviorProcessor. Nothing is emitted until start is
 * called, and even then combineLatest waits until all three sources have emitted at least once.
 * statusStream exposes the processor directly. downloadableStream exposes it mapped to a Boolean.
 * The public static invoke methods wrap the private helpers and rethrow any Throwable without
 * wrapping it.
 */
package app.download;

import and.audm.nowplaying.viewmodel.ErrorLogConsumer;
import app.injection.LowDiskChecker;
import app.network.connectivity.ConnectivityDetector;
import app.network.connectivity.NetworkState2;
import app.offline.DownloadPolicy;
import offline.OfflineState;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class DownloadGate extends ArticleDownloadQueue {

    /**
     * Holds the LowDiskChecker passed to the constructor. queryAllowance reads it on each call.
     */
    private final LowDiskChecker cellularAllowance;

    private final DownloadPolicy downloadPolicy;

    private final ConnectivityDetector connectivity;

    /**
     * A BehaviorProcessor replays its most recent status to each new subscriber, so a late
     * subscriber sees the current state at once instead of waiting for a change.
     */
    private final io.reactivex.processors.BehaviorProcessor<OfflineState> statusSubject = io.reactivex.processors.BehaviorProcessor.create();

    /**
     * Holds the single combined subscription built by start. Its size is what makes later start
     * calls return early.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public DownloadGate(
            DownloadPolicy downloadPolicy,
            ConnectivityDetector connectivity,
            LowDiskChecker lowDiskChecker
    ) {
        this.downloadPolicy = downloadPolicy;
        this.connectivity = connectivity;
        this.cellularAllowance = lowDiskChecker;
        // Storage is logged once per construction, before any subscription exists.
        lowDiskChecker.logStorage();
    }

    public static Boolean invokeQueryAllowance(DownloadGate downloadGate, Long tick) {
        try {
            return downloadGate.queryAllowance(tick);
        } catch (Throwable thrown) {
            // The Throwable leaves unchanged, because rethrow never returns normally. The throw
            // keyword only satisfies the compiler's flow checks.
            throw rethrow(thrown);
        }
    }

    public static Boolean invokeIsDownloadable(OfflineState offlineState) {
        try {
            return isDownloadable(offlineState);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokePushStatus(DownloadGate downloadGate, OfflineState offlineState) {
        try {
            downloadGate.pushStatus(offlineState);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static OfflineState invokeResolveStatus(Object[] signals) {
        try {
            return resolveStatus(signals);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The tick value is ignored. Each call simply reads the current isLowDisk result.
     */
    private Boolean queryAllowance(Long tick) throws Exception {
        return cellularAllowance.isLowDisk();
    }

    // signals: [0] download allowance, [1] network state, [2] disk check result
    private static OfflineState resolveStatus(Object[] signals) throws Exception {
        // The disk check is tested first and overrides everything else. A false at index 2 yields
        // LOW_DISK whatever the allowance or network state. A null there fails on unboxing with a
        // NullPointerException.
        if (!(Boolean) signals[2]) {
            return OfflineState.LOW_DISK;
        }
        DownloadPolicy.Allowance allowance = (DownloadPolicy.Allowance) signals[0];
        NetworkState2 networkState = (NetworkState2) signals[1];
        // This is checked before connectivity. For example, a NOT_ALLOWED allowance with a state
        // that reports cellular data gives DOWNLOAD_CELL, even if that state also reports not
        // connected.
        if (networkState.isOnCellData() && allowance == DownloadPolicy.Allowance.NOT_ALLOWED) {
            return OfflineState.DOWNLOAD_CELL;
        }
        // Reached only with a disk result of true and no cellular block. For example, an allowed
        // download on a disconnected network gives OFFLINE.
        if (!networkState.isConnected()) {
            return OfflineState.OFFLINE;
        }
        return OfflineState.CAN_DOWNLOAD;
    }

    private void pushStatus(OfflineState offlineState) throws Exception {
        statusSubject.onNext(offlineState);
    }

    private static Boolean isDownloadable(OfflineState offlineState) throws Exception {
        return offlineState == OfflineState.CAN_DOWNLOAD;
    }

    /**
     * Builds the combined subscription once. A second call finds the container non-empty and
     * returns, so calling start repeatedly does not add duplicate subscriptions.
     */
    public void start() {
        if (disposables.size() > 0) {
            return;
        }
        disposables.clear();

        // re-evaluates the status on every change of the allowance, the network state or the disk check polled every two seconds
        disposables.add(io.reactivex.Flowable
                .combineLatest(Arrays.asList(new io.reactivex.Flowable<?>[]{
                        downloadPolicy.allowance(),
                        connectivity.observeState(),
                        io.reactivex.Flowable.interval(2L, TimeUnit.SECONDS)
                                .map(new DownloadQueueTimerMapper(this))
                                .distinctUntilChanged()
                }), DownloadQueueArrayMapper.INSTANCE)
                .distinctUntilChanged()
                .subscribe(new DownloadQueueConsumer(this), ErrorLogConsumer.INSTANCE));
    }

    public io.reactivex.Flowable<Boolean> downloadableStream() {
        return (io.reactivex.Flowable) statusSubject.map(DownloadQueueItemMapper.INSTANCE);
    }

    public io.reactivex.Flowable<OfflineState> statusStream() {
        // The processor itself is returned, so the caller receives it as a Flowable and subscribes
        // to the same instance that pushStatus feeds.
        return statusSubject;
    }

    // rethrows checked exceptions from the private helpers without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked and does nothing at runtime. The
        // original Throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
