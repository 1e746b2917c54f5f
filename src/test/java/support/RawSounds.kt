package support

import android.content.Context
import org.junit.rules.ExternalResource
import org.robolectric.shadows.util.DataSource

/**
 * Sounds allowed, and a raw read from the package named by its offset there, so that a test can
 * tell which raw the shared player was reloaded with.
 */
class RawSounds : ExternalResource() {
    override fun before() {
        Sounds.allow()
        DataSource.setFileDescriptorTransform { _, offset -> "raw@$offset" }
    }

    override fun after() = DataSource.reset()

    fun of(context: Context, raw: Int): DataSource = context.resources.openRawResourceFd(raw)
        .use { DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length) }
}
