/*
 * Menu screen of math teaching aids: it inflates its layout through view binding, sets the shared
 * title bar's text, and routes taps on six tiles through one handler that opens a matching
 * activity. Each launch hands the host activity, the tapped tile and a name string to
 * ActivityLauncher, so the tapped view travels with the launch request.
 */
package app.training

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import base.BaseFragment
import com.yx.initiation.R
import com.yx.initiation.ui.activity.MinusGridActivity
import com.yx.initiation.ui.activity.NineNineActivity
import com.yx.initiation.ui.activity.NumCardActivity
import com.yx.initiation.ui.activity.NumSplitActivity
import com.yx.initiation.ui.activity.PlusGridActivity
import com.yx.initiation.ui.activity.TenLatticeActivity
import databinding.MathToolsBinding
import util.ActivityLauncher

class MathToolsFragment : BaseFragment() {
    lateinit var binding: MathToolsBinding
    /**
     * The binding is stored before its root is returned, so onViewCreated and onButtonClick can
     * reach the tiles through it; attachToRoot is false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): LinearLayout {
        binding = MathToolsBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(inflater: LayoutInflater) {
        hostContext()
        // If mRootView is null at this point, setup stops with a NullPointerException before any
        // listener is attached.
        val view = this.mRootView ?: throw NullPointerException("mRootView is empty")
        val titleView: View = view.findViewById(R.id.main_title_bar)
        val textView: AppCompatTextView = titleView.findViewById(R.id.tv_titleName)
        textView.text = "数学教具"


        // All six tiles share onButtonClick, which tells them apart by view id.
        binding.mflPlus.setOnClickListener(this::onButtonClick)
        binding.mflMulDiv.setOnClickListener(this::onButtonClick)

        binding.mflBlueEyes.setOnClickListener(this::onButtonClick)
        binding.mflLittleLittle.setOnClickListener(this::onButtonClick)

        binding.mflBlueBrain.setOnClickListener(this::onButtonClick)
        binding.mflPlusList.setOnClickListener(this::onButtonClick)
    }
    /**
     * Ids outside the six cases do nothing. mfl_blue_eyes and mfl_mul_div both pass the name
     * "plus", while the other tiles each pass their own name.
     */
    fun onButtonClick(view: View) {
        when (view.id) {
            R.id.mfl_plus -> {
                ActivityLauncher.startActivity(hostActivity(), NineNineActivity::class.java, view, "shareElement")
            }
            R.id.mfl_plus_list -> {
                ActivityLauncher.startActivity(hostActivity(), TenLatticeActivity::class.java, view, "tenLattice")
            }
            R.id.mfl_blue_brain -> {
                ActivityLauncher.startActivity(hostActivity(), NumSplitActivity::class.java, view, "numSplit")
            }
            R.id.mfl_little_little -> {
                ActivityLauncher.startActivity(hostActivity(), NumCardActivity::class.java, view, "NumCard")
            }
            R.id.mfl_blue_eyes -> {
                ActivityLauncher.startActivity(hostActivity(), MinusGridActivity::class.java, view, "plus")
            }
            R.id.mfl_mul_div -> {
                ActivityLauncher.startActivity(hostActivity(), PlusGridActivity::class.java, view, "plus")
            }
        }
    }

    override fun initData(inflater: LayoutInflater) {
    }
}
