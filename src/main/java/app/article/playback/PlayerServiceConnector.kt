/*
 * Connects callers to the player service and hands them its controller once binding completes.
 * Binding both starts and binds the service. The connection callbacks push Disconnected or Ready
 * states into a BehaviorProcessor, and getPlayerControls waits on that stream, with a timeout, for
 * the first usable controller. Because the processor replays its latest state, a caller that
 * subscribes after the connection is up gets the controller at once. unbindPlayerService resets
 * the state to Disconnected before unbinding.
 */
package app.article.playback

import and.audm.player_shared.PlayerService
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.player.PlayerController
import schedulers.SchedulersFacade
import java.util.concurrent.TimeUnit

class PlayerServiceConnector(
        activity: Activity,
        private val schedulersFacade: SchedulersFacade) {

    /**
     * The application's context: a view model keeps this connector past a recreated activity.
     */
    private val context: Context = activity.applicationContext

    private val serviceConnection = PlayerServiceConnection()

    /**
     * Latest connection state of the player service.
     */
    private val stateRelay: io.reactivex.processors.BehaviorProcessor<PlayerServiceState> = io.reactivex.processors.BehaviorProcessor.create()
    /**
     * Guards unbindService, which throws for a connection that is not bound, and turns repeated
     * unbind calls into no-ops.
     */
    private var bound = false

    /**
     * Seeding Disconnected means every subscriber receives a value immediately instead of waiting
     * for the first connection callback.
     */
    init {
        stateRelay.onNext(PlayerServiceState.Disconnected)
    }

    private fun getUpdatedState(): io.reactivex.Flowable<PlayerServiceState> {
        return stateRelay
    }

    /**
     * Starts the player service and binds to it.
     */
    fun bindPlayerService(from: String) {
        val startPlayerIntent = Intent(context, PlayerService::class.java)
        // Starting the service as well as binding keeps it running after this connector unbinds,
        // until the service is stopped.
        context.startService(startPlayerIntent)
        context.bindService(Intent(context, PlayerService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        bound = true
    }

    /**
     * Emits the player controls once the service is connected, or fails after [TIMEOUT] seconds.
     */
    fun getPlayerControls(from: String): io.reactivex.Single<PlayerController> {
        // The timeout counts from subscription until an item gets past filter, map and cast. If no
        // such item arrives within TIMEOUT seconds, the Single errors. take(1) with firstOrError
        // yields only the first controller.
        return getUpdatedState()
                    .subscribeOn(schedulersFacade.io())
                    .filter(ValidStateFilter.INSTANCE)
                    .map(ViewStateMapper.INSTANCE)
                    .cast(PlayerController::class.java)
                    .timeout(TIMEOUT, TimeUnit.SECONDS)
                    .doOnError(TimeoutErrorConsumer(from))
                    .observeOn(schedulersFacade.ui())
                    .take(1L)
                    .firstOrError()
    }

    /**
     * Unbinds from the player service if it is bound.
     */
    fun unbindPlayerService(from: String) {
        if (bound) {
            // Pushed here because a normal unbind does not trigger onServiceDisconnected.
            stateRelay.onNext(PlayerServiceState.Disconnected)
            context.unbindService(serviceConnection)
            bound = false
        }
    }

    sealed class PlayerServiceState {
        object Disconnected : PlayerServiceState()
        data class Ready(val playerControlsInteractor: PlayerController) : PlayerServiceState()
    }

    private inner class PlayerServiceConnection : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            val playerBinder = iBinder as PlayerService.PlayerBinder
            stateRelay.onNext(PlayerServiceState.Ready(playerBinder.createPlaybackControls()))
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            stateRelay.onNext(PlayerServiceState.Disconnected)
        }
    }

    companion object {
        private const val TIMEOUT = 7L

        @JvmStatic
        fun isReady(state: PlayerServiceState) = state is PlayerServiceState.Ready

        @JvmStatic
        fun toControls(state: PlayerServiceState) = (state as PlayerServiceState.Ready).playerControlsInteractor

        @JvmStatic
        fun logTimeoutError(from: String, error: Throwable) {
            timber.log.Timber.e("error trying to getPlayerControls, timed out for 3 seconds $error--******* FROM: $from")
        }
    }
}
