package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProgressPoller(private val controller: VideoPlayerView) {

    suspend fun poll(scope: CoroutineScope) {
        while (true) {
            val ownJob = scope.coroutineContext.get(Job)
            // Stops once the launching job is cancelled.
            if (ownJob?.isActive == false) {
                break
            }

            controller.playerItem?.also { item ->
                val currTime = item.getPosition()
                // The longer of the two decoders' last positions is the divisor; a missing decoder
                // counts as 0. With no length known (both 0), the progress is 0.
                val max = maxOf(item.videoDecoder?.lastPositionUs ?: 0L, item.audioDecoder?.lastPositionUs ?: 0L)
                val progress: Float = if (max > 0) currTime.toFloat() / max else 0f;
                withContext(Dispatchers.Main) {
                    PlaybackRatioUpdate(progress,  controller, item, null).m(Unit)
                }
            }
            delay(controller.fetchCurrentTimeInterval)
        }
    }
}
