package app.di.home;

import app.callbacks.BooleanRequester;

import app.injection.LowDiskChecker;

import app.injection.PlaybackPrefs;

import schedulers.SchedulersFacade;

import jd.b_2;

import playqueue.PlayQueue;

import xe.a_2;

/**
 * Builds a new StorageWarningController on every get() by calling the constructor directly, with
 * no module. Any sharing of one controller has to come from outside this class.
 */
public final class ProvideHomeViewModelFactory implements b_2<StorageWarningController> {
	private final a_2<PlayQueue> playQueueProvider;

	private final a_2<SchedulersFacade> schedulersFacadeProvider;

	private final a_2<LowDiskChecker> lowDiskCheckerProvider;

	private final a_2<BooleanRequester> booleanRequesterProvider;

	private final a_2<PlaybackPrefs> playbackPrefsProvider;

	private final a_2<BooleanRequester.Callback> callbackProvider;

	public ProvideHomeViewModelFactory(a_2<PlayQueue> playQueueProvider,
			a_2<SchedulersFacade> schedulersFacadeProvider,
			a_2<LowDiskChecker> lowDiskCheckerProvider,
			a_2<BooleanRequester> booleanRequesterProvider,
			a_2<PlaybackPrefs> playbackPrefsProvider,
			a_2<BooleanRequester.Callback> callbackProvider) {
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

	public static ProvideHomeViewModelFactory create(a_2<PlayQueue> playQueueProvider,
			a_2<SchedulersFacade> schedulersFacadeProvider,
			a_2<LowDiskChecker> lowDiskCheckerProvider,
			a_2<BooleanRequester> booleanRequesterProvider,
			a_2<PlaybackPrefs> playbackPrefsProvider,
			a_2<BooleanRequester.Callback> callbackProvider) {
		return new ProvideHomeViewModelFactory(playQueueProvider, schedulersFacadeProvider, lowDiskCheckerProvider, booleanRequesterProvider, playbackPrefsProvider, callbackProvider);
	}

	/**
	 * All six argument types differ, so a mistake in the order fails to compile instead of
	 * silently swapping values.
	 */
	public static StorageWarningController provideHomeViewModel(
			a_2<PlayQueue> playQueueProvider,
			a_2<SchedulersFacade> schedulersFacadeProvider,
			a_2<LowDiskChecker> lowDiskCheckerProvider,
			a_2<BooleanRequester> booleanRequesterProvider,
			a_2<PlaybackPrefs> playbackPrefsProvider,
			a_2<BooleanRequester.Callback> callbackProvider) {
		// Providers are requested left to right, PlayQueue first and Callback last.
		return new StorageWarningController(playQueueProvider.get(), schedulersFacadeProvider.get(), lowDiskCheckerProvider.get(), booleanRequesterProvider.get(), playbackPrefsProvider.get(), callbackProvider.get());
	}
}
