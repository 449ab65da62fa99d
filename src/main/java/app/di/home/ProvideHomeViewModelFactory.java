/*
 * Builds a StorageWarningController directly through its constructor, without a module, from six
 * dependencies: PlayQueue, SchedulersFacade, LowDiskChecker, BooleanRequester, PlaybackPrefs and
 * BooleanRequester.Callback. Each dependency arrives as a Provider stored at construction. Every
 * get() resolves all six and constructs a fresh controller, so sharing one instance depends on how
 * the graph treats this factory.
 */
package app.di.home;

import app.callbacks.BooleanRequester;

import app.injection.LowDiskChecker;

import app.injection.PlaybackPrefs;

import schedulers.SchedulersFacade;

import dagger.internal.Factory;

import playqueue.PlayQueue;

import javax.inject.Provider;

public final class ProvideHomeViewModelFactory implements Factory<StorageWarningController> {
	private final Provider<PlayQueue> playQueueProvider;

	private final Provider<SchedulersFacade> schedulersFacadeProvider;

	private final Provider<LowDiskChecker> lowDiskCheckerProvider;

	private final Provider<BooleanRequester> booleanRequesterProvider;

	private final Provider<PlaybackPrefs> playbackPrefsProvider;

	private final Provider<BooleanRequester.Callback> callbackProvider;

	/**
	 * Stores providers rather than values, so dependencies are resolved on each get() and not when
	 * the factory is wired.
	 */
	public ProvideHomeViewModelFactory(Provider<PlayQueue> playQueueProvider,
			Provider<SchedulersFacade> schedulersFacadeProvider,
			Provider<LowDiskChecker> lowDiskCheckerProvider,
			Provider<BooleanRequester> booleanRequesterProvider,
			Provider<PlaybackPrefs> playbackPrefsProvider,
			Provider<BooleanRequester.Callback> callbackProvider) {
		this.playQueueProvider = playQueueProvider;
		this.schedulersFacadeProvider = schedulersFacadeProvider;
		this.lowDiskCheckerProvider = lowDiskCheckerProvider;
		this.booleanRequesterProvider = booleanRequesterProvider;
		this.playbackPrefsProvider = playbackPrefsProvider;
		this.callbackProvider = callbackProvider;
	}

	@Override
	public StorageWarningController get() {
		return provideHomeViewModel(playQueueProvider, schedulersFacadeProvider, lowDiskCheckerProvider, booleanRequesterProvider, playbackPrefsProvider, callbackProvider);
	}

	public static ProvideHomeViewModelFactory create(Provider<PlayQueue> playQueueProvider,
			Provider<SchedulersFacade> schedulersFacadeProvider,
			Provider<LowDiskChecker> lowDiskCheckerProvider,
			Provider<BooleanRequester> booleanRequesterProvider,
			Provider<PlaybackPrefs> playbackPrefsProvider,
			Provider<BooleanRequester.Callback> callbackProvider) {
		return new ProvideHomeViewModelFactory(playQueueProvider, schedulersFacadeProvider, lowDiskCheckerProvider, booleanRequesterProvider, playbackPrefsProvider, callbackProvider);
	}

	/**
	 * Unlike the module-backed factories, this applies no null check, because a constructor call
	 * cannot return null.
	 */
	public static StorageWarningController provideHomeViewModel(
			Provider<PlayQueue> playQueueProvider,
			Provider<SchedulersFacade> schedulersFacadeProvider,
			Provider<LowDiskChecker> lowDiskCheckerProvider,
			Provider<BooleanRequester> booleanRequesterProvider,
			Provider<PlaybackPrefs> playbackPrefsProvider,
			Provider<BooleanRequester.Callback> callbackProvider) {
		// Providers are read in parameter order, PlayQueue first and Callback last, and their
		// results are passed by position, so any reordering of the constructor parameters must be
		// mirrored here.
		return new StorageWarningController(playQueueProvider.get(), schedulersFacadeProvider.get(), lowDiskCheckerProvider.get(), booleanRequesterProvider.get(), playbackPrefsProvider.get(), callbackProvider.get());
	}
}
