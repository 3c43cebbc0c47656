/*
 * Restarts the progress poller as controller.renderJob while the state is Playing, and otherwise
 * only cancels the current job.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlaybackStarter(
    private val playState: PlaybackState,
    private val controller: VideoPlayerView,
) {
    suspend fun CoroutineScope.start() {
        if (playState != PlaybackState.Playing) {
            controller.renderJob?.cancel()
            return;
        }
        // Joining after cancel means the previous poller has finished before a new one is
        // launched.
        controller.renderJob?.also {
            it.cancel()
            it.join()
        }
        // Launched in GlobalScope, the poller stops only when renderJob is cancelled.
        controller.renderJob = GlobalScope.launch(Dispatchers.Default) {
            val poller = ProgressPoller(controller)
            poller.poll(this)
        }
    }
}
