package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.time.Duration

/**
 * The start command (README): does the host's part and no more. It launches the manifest's
 * launcher activity as the framework would, lets the main looper run, follows the activities it
 * starts, prints the one in front and writes a PNG of its window (with a dialog on top, if one
 * shows) to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        support.Sounds.allow()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var front: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            front = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            intent = shadowOf(front).nextStartedActivity
        }
        val activity = front!!
        println("In front: " + activity.javaClass.name)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { draw(canvas, it, root) }
        val out = File("target/screens/" + activity.javaClass.simpleName + ".png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + out.path)
    }

    /** A dialog's window, centred on the activity's, under a dim. */
    private fun draw(canvas: Canvas, dialog: View, under: View) {
        canvas.drawARGB(0x99, 0, 0, 0)
        canvas.save()
        canvas.translate((under.width - dialog.width) / 2f, (under.height - dialog.height) / 2f)
        dialog.draw(canvas)
        canvas.restore()
    }
}
