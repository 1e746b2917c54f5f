/*
 * Runs a screen with a red and a blue number grid, three selectable text cells, a keyboard grid
 * and a reset button. The state is shared through redNumber, blueNumber and selectedCell. onCreate
 * binds the views by hand and creates and attaches the three adapters. It then installs the click
 * and keyboard listeners and calls resetGame, which needs those adapters to exist. resetGame draws
 * new numbers from 1 to 9, pushes them into the grids and clears every cell. onCellClick keeps
 * exactly one of the three cells highlighted, or restarts the round. Three seconds after creation,
 * a reward video load is started on the main dispatcher.
 */
package com.yx.initiation.ui.activity

import adapter.KeyboardAdapter
import adapter.NumberGridAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import resource.ResourceUtils
import app.ads.RewardAds
import app.ui.misc.TenLatticeCellClickListener
import app.ui.misc.TenLatticeSelectListener
import base.BaseActivity
import databinding.TenLatticeBinding
import com.yx.initiation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import game.GameState
import utils.StatusBarUtils
import java.util.Random
import kotlin.math.abs

class TenLatticeActivity : BaseActivity() {
    /**
     * Each grid adapter shows one number set by resetGame. Touching either adapter before onCreate
     * assigns it throws an UninitializedPropertyAccessException.
     */
    private lateinit var blueAdapter: NumberGridAdapter
    private lateinit var redAdapter: NumberGridAdapter
    lateinit var binding: TenLatticeBinding
    private lateinit var keyboardAdapter: KeyboardAdapter
    /**
     * Both numbers stay 0 until the first resetGame call, and after that they lie in 1..9.
     */
    var redNumber = 0
    var blueNumber = 0
    /**
     * Holds the currently highlighted cell, or null after a reset when no cell is highlighted.
     */
    var selectedCell: TextView? = null

    /**
     * Highlights the tapped cell and resets the other two backgrounds, so at most one cell looks
     * selected; ids not listed here, or a null view, do nothing.
     */
    fun onCellClick(view: View?) {
        when (view?.id) {
            R.id.blueCell -> {
                selectedCell = view as TextView
                view.setBackgroundResource(R.drawable.lattice_item_selected)
                binding.redCell.setBackgroundResource(R.drawable.lattice_item)
                binding.answerCell.setBackgroundResource(R.drawable.lattice_item)
            }

            R.id.redCell -> {
                selectedCell = view as TextView
                view.setBackgroundResource(R.drawable.lattice_item_selected)
                binding.blueCell.setBackgroundResource(R.drawable.lattice_item)
                binding.answerCell.setBackgroundResource(R.drawable.lattice_item)
            }

            R.id.answerCell -> {
                selectedCell = view as TextView
                view.setBackgroundResource(R.drawable.lattice_item_selected)
                binding.blueCell.setBackgroundResource(R.drawable.lattice_item)
                binding.redCell.setBackgroundResource(R.drawable.lattice_item)
            }

            // The reset button shares this dispatcher with the cells and starts a new round.
            R.id.resetButton -> {
                resetGame()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun resetGame() {
        // nextInt(9) yields 0..8, so adding 1 gives 1..9; for example, a draw of 4 makes redNumber
        // 5.
        redNumber = abs(Random().nextInt(9)) + 1
        blueNumber = abs(Random().nextInt(9)) + 1
        redAdapter.number = redNumber
        blueAdapter.number = blueNumber
        // Clearing the selection together with the backgrounds keeps selectedCell consistent with
        // what is drawn.
        selectedCell = null
        binding.redCell.setBackgroundResource(R.drawable.lattice_item)
        binding.blueCell.setBackgroundResource(R.drawable.lattice_item)
        binding.answerCell.setBackgroundResource(R.drawable.lattice_item)
        binding.blueCell.text = ""
        binding.redCell.text = ""
        binding.answerCell.text = ""
        // Without these notifications the grids would keep showing the previous round's numbers.
        redAdapter.notifyDataSetChanged()
        blueAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is inflated with no parent, then bound and only afterwards set as content.
        val view = layoutInflater.inflate(R.layout.activity_ten_lattice, null, false)
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        var missingId = R.id.blueGrid
        binding = run bind@{
            val blueGrid = ResourceUtils.findChildViewById<GridView>(view, missingId) ?: return@bind null
            missingId = R.id.keyboardGrid
            val keyboardGrid = ResourceUtils.findChildViewById<GridView>(view, missingId) ?: return@bind null
            missingId = R.id.redGrid
            val redGrid = ResourceUtils.findChildViewById<GridView>(view, missingId) ?: return@bind null
            missingId = R.id.resetButton
            val resetButton = ResourceUtils.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.redCell
            val redCell = ResourceUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.answerCell
            val answerCell = ResourceUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.blueCell
            val blueCell = ResourceUtils.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
            TenLatticeBinding(view as LinearLayout, blueGrid, keyboardGrid, redGrid, resetButton, redCell, answerCell, blueCell)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(view)
        redAdapter = NumberGridAdapter(this)
        redAdapter.layoutId = R.mipmap.item_red_cell

        blueAdapter = NumberGridAdapter(this)
        blueAdapter.layoutId = R.mipmap.item_blue_cell

        keyboardAdapter = KeyboardAdapter(this)

        StatusBarUtils.setStatusBarColor(this, R.color.white)

        StatusBarUtils.setLightStatusBar(this)

        // The !! throws if the layout has no view with id actionBar.
        findViewById<View>(R.id.actionBar)!!.findViewById<AppCompatTextView>(R.id.titleV).text = "十格阵运算"

        findViewById<View>(R.id.actionBar)!!.findViewById<ImageView>(R.id.imgR).run {
            setVisibility(View.VISIBLE)
            setImageResource(R.mipmap.icon_rank_h)
            setOnClickListener(TenLatticeCellClickListener(this@TenLatticeActivity, 0))
        }

        // The adapters are attached before resetGame so its notifyDataSetChanged calls reach
        // visible grids.
        binding.redGrid.adapter = redAdapter
        binding.blueGrid.adapter = blueAdapter
        binding.keyboardGrid.adapter = keyboardAdapter
        binding.blueCell.setOnClickListener(TenLatticeCellClickListener(this, 0))
        binding.redCell.setOnClickListener(TenLatticeCellClickListener(this, 1))
        binding.answerCell.setOnClickListener(TenLatticeCellClickListener(this, 1))
        binding.resetButton.setOnClickListener(TenLatticeCellClickListener(this, 2))

        // Keyboard selections are routed through this listener, which receives the activity.
        keyboardAdapter.callback = TenLatticeSelectListener(this)

        // Runs last, because it writes to the adapters and bindings created above.
        resetGame()

        // 延迟3秒后加载激励视频
        launch(Dispatchers.Main) {
            // delay suspends instead of blocking, so the UI stays responsive during the
            // three-second wait.
            delay(3000)
            RewardAds.loadRewardVideo(this@TenLatticeActivity, GameState())
        }
    }
}
