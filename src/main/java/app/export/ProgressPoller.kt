/*
 * Reports the session's progress percent every 33 ms, at least once, until running clears.
 */
package app.export

import kotlinx.coroutines.delay

internal suspend fun pollProgress(session: ExportSession) {
    do {
        session.notifyProgress(session.progressPercent)
        delay(33L)
    } while (session.running)
}
