package app.tasks

import app.quaralor.ArchiveEntry
import app.quaralor.RytmAudioHelper
import app.quaralor.RytmController
import app.quaralor.RytmDevice

/**
 * Step run on the link inside withLinkRetry: kind 1 deletes [target] (an entry of the current
 * folder), kind 2 creates the folder named [target] in it. The listing is read again afterwards.
 */
class ControllerTask(private val controller: RytmController, private val kind: Int, private val target: Any) : (RytmDevice) -> Any? {

    override fun invoke(link: RytmDevice): Any? {
        val dir = controller.path
        if (kind == 1) {
            link.deleteFile(RytmAudioHelper.joinPath(dir, (target as ArchiveEntry).name))
        } else {
            link.createDirectory(RytmAudioHelper.joinPath(dir, target as String))
        }
        controller.setStems(link.listDirectory(dir) as List<ArchiveEntry>)
        return Unit
    }
}
