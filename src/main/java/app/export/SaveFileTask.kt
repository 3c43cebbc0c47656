/*
 * Runs the gallery save job on the IO dispatcher, then moves the state machine to Done on success
 * or SavingError otherwise.
 */
package app.export

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun saveFile(controller: SaveController, file: File) {
    val success = withContext(Dispatchers.IO) {
        SaveToGalleryJob(controller, file, null).m(Unit) as Boolean
    }
    if (success) {
        controller.stateMachine.moveTo(UiState.Done)
    } else {
        controller.stateMachine.moveTo(UiState.SavingError)
    }
}
