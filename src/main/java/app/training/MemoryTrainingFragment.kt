/*
 * Memory-training screen that swaps between four game presenters sharing one view binding. On view
 * creation it titles the screen and starts an arithmetic quiz by default; each button then
 * replaces the current presenter and starts it. Two of the games also switch the background track,
 * reusing a MediaPlayer held in GameState across switches.
 */
package app.training

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import base.BaseActivity
import base.BaseFragment
import com.yx.initiation.R
import databinding.MemoryTrainingBinding
import game.GameState
import presenter.ArithmeticQuizPresenter
import presenter.BasePresenter
import presenter.CompareGamePresenter
import presenter.MulDivPresenter
import presenter.Plus2DPresenter

class MemoryTrainingFragment : BaseFragment() {
    lateinit var binding: MemoryTrainingBinding
    /**
     * Current game; null only until onViewCreated runs, then replaced on each handled button
     * press.
     */
    var presenter: BasePresenter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): LinearLayout {
        binding = MemoryTrainingBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(inflater: LayoutInflater) {
        hostActivity()
        val view = binding.root ?: throw NullPointerException("mRootView is empty")
        val titleView: View = view.findViewById(R.id.main_title_bar)
        val textView: AppCompatTextView = titleView.findViewById(R.id.tv_titleName)
        textView.text = "启蒙记忆训练"

        presenter = ArithmeticQuizPresenter(hostActivity() as BaseActivity, binding)
        presenter!!.startGame()

        binding.btArithmetic.setOnClickListener(this::onButtonClick)
        binding.btPlus.setOnClickListener(this::onButtonClick)

        binding.btMulDiv.setOnClickListener(this::onButtonClick)
        binding.btCompare.setOnClickListener(this::onButtonClick)
    }
    /**
     * An unhandled id keeps the old presenter, yet the startGame call after the when still runs
     * and restarts it. Only the multiply/divide and compare games change the music; choosing plus
     * or arithmetic leaves the current track as it is.
     */
    fun onButtonClick(view: View?) {
        when (view?.id) {
            R.id.bt_plus -> {
                presenter = Plus2DPresenter(hostActivity() as BaseActivity, binding)
            }
            R.id.bt_mul_div -> {
                presenter = MulDivPresenter(hostActivity() as BaseActivity, binding)
                playBackground(hostActivity(), R.raw.yx_memory_mul_div_bg)
            }
            R.id.bt_compare -> {
                presenter = CompareGamePresenter(hostActivity() as BaseActivity, binding)
                playBackground(hostActivity(), R.raw.yx_memory_compare_bg)
            }
            R.id.bt_arithmetic -> {
                presenter = ArithmeticQuizPresenter(hostActivity() as BaseActivity, binding)
            }
        }
        presenter?.startGame()
    }

    // Reuses the shared player when there is one, otherwise creates it, then starts playback.
    private fun playBackground(context: Context, res: Int) {
        val player = GameState.mediaPlayer
        if (player == null) {
            // MediaPlayer.create returns an already prepared player, or null if creation fails, in
            // which case the !! below throws.
            GameState.mediaPlayer = MediaPlayer.create(context, res)
        } else {
            // reset returns the player to its idle state, which setDataSource requires; prepare
            // then runs synchronously before playback starts.
            player.reset()
            val descriptor: AssetFileDescriptor = context.resources.openRawResourceFd(res)
            GameState.mediaPlayer?.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            descriptor.close()
            GameState.mediaPlayer?.prepare()
        }
        // activePlayer is set before startPlayback is called.
        GameState.activePlayer = GameState.mediaPlayer!!
        GameState.startPlayback()
    }

    override fun initData(inflater: LayoutInflater) {
    }
}
