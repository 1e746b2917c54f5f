/*
 * Doodle screen: it titles the page and attaches one click handler to the save, color and clean
 * buttons and to every child of the color palette; the handler acts on the clean button alone,
 * clearing the drawing surface.
 */
package app.training

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import base.BaseFragment
import com.yx.initiation.R
import databinding.PaintBinding

class PaintFragment : BaseFragment() {
    lateinit var binding: PaintBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): LinearLayout {
        binding = PaintBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(inflater: LayoutInflater) {
        hostContext()
        val view = this.mRootView ?: throw NullPointerException("mRootView is empty")
        val titleView: View = view.findViewById(R.id.main_title_bar)
        val textView: AppCompatTextView = titleView.findViewById(R.id.tv_titleName)
        textView.text = "涂鸦"
        binding.save.setOnClickListener(this::onButtonClick)
        binding.btColor.setOnClickListener(this::onButtonClick)
        binding.clean.setOnClickListener(this::onButtonClick)
        // Palette children are read once at setup, so swatches added later get no listener.
        for (index in 0 until binding.uvgColorPlan.childCount) {
            // The throw is reached only if getChildAt returns null for an index below childCount.
            val colorV: View = binding.uvgColorPlan.getChildAt(index) ?: throw IndexOutOfBoundsException()
            colorV.setOnClickListener(this::onButtonClick)
        }
    }
    private fun onButtonClick(view: View) {
        when (view.id) {
            R.id.clean -> {
                binding.surfaceView.clean()
            }
        }
    }

    override fun initData(inflater: LayoutInflater) {
    }
}
