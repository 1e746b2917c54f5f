/*
 * Handles a key press in the ten-lattice game. The key's number is written into the selected cell,
 * and then the red, blue and answer cells are checked against the activity's numbers. On a full
 * match, the listener builds a success dialog holding an image and plays the victory sound through
 * the shared GameState player. Only after that does it show the dialog. Dismissing the dialog
 * hands control to TenLatticeDismissListener.
 */
package app.ui.misc

import android.media.MediaPlayer
import android.view.WindowManager
import android.widget.ImageView
import com.yx.initiation.ui.activity.TenLatticeActivity
import adapter.KeyboardAdapter
import widget.DialogBuilder
import game.GameState
import android.annotation.SuppressLint
import com.yx.initiation.R

class TenLatticeSelectListener(private val activity: TenLatticeActivity) : KeyboardAdapter.ItemSelectListener {
    @SuppressLint("SetTextI18n")
    override fun selectItem(position: Int) {
        // Keyboard positions start at 0, so position 0 writes "1"; with no selected cell nothing
        // is written, but the checks below still run.
        activity.selectedCell?.setText((position + 1).toString())
        val redValue = activity.redNumber
        // Success needs all three fields to match: redCell equals red, blueCell equals blue and
        // answerCell equals their sum. For example, red 3 and blue 4 need 7 in answerCell.
        // Non-numeric text reads as null and fails.
        if (redValue == activity.binding.redCell.getText().toString().toIntOrNull()) {
            val blueValue = activity.blueNumber
            if (blueValue == activity.binding.blueCell.getText().toString().toIntOrNull()) {
                val sumValue = activity.blueNumber + activity.redNumber
                if (sumValue == activity.binding.answerCell.getText().toString().toIntOrNull()
                ) {
                    val dialogView = ImageView(activity)
                    dialogView.setImageResource(R.mipmap.img_susscess)
                    val builder = DialogBuilder(activity.hostActivity)
                    builder.setSize(WindowManager.LayoutParams.WRAP_CONTENT, 0.85f)
                    builder.setContentView(dialogView)
                    // Tapping the image closes the dialog, which fires the dismiss listener set on
                    // the next line.
                    dialogView.setOnClickListener { builder.dialog.dismiss() }
                    builder.dialog.setOnDismissListener(TenLatticeDismissListener(activity))
                    // Reuse the shared player if there is one, otherwise create it
                    val context = activity.hostActivity
                    val player = GameState.mediaPlayer
                    if (player == null) {
                        GameState.mediaPlayer = MediaPlayer.create(context, R.raw.victory)
                    } else {
                        // A used player must be reset before it takes a new source; prepare then
                        // readies it synchronously, whereas MediaPlayer.create already returns a
                        // prepared player.
                        player.reset()
                        val descriptor = context.resources.openRawResourceFd(R.raw.victory)
                        GameState.mediaPlayer?.setDataSource(
                            descriptor.fileDescriptor,
                            descriptor.startOffset,
                            descriptor.length
                        )
                        descriptor.close()
                        GameState.mediaPlayer?.prepare()
                    }
                    GameState.activePlayer = GameState.mediaPlayer!!
                    GameState.startPlayback()
                    builder.dialog.show()
                }
            }
        }
    }
}
