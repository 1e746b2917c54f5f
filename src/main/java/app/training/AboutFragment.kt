/*
 * Inflates the about tab and wires its four rows. One opens AboutActivity, two open
 * ArticleBrowserActivity with a page address and a title, and the last hands its clicks to
 * CopyEmailListener.
 */
package app.training

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import base.BaseFragment
import com.yx.initiation.R
import com.yx.initiation.ui.activity.AboutActivity
import com.yx.initiation.ui.activity.ArticleBrowserActivity

/** The about tab: about the app, the privacy and agreement pages, and the contact address. */
class AboutFragment : BaseFragment() {
    /**
     * The view is not attached here, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): LinearLayout =
        inflater.inflate(R.layout.fragment_tab_user, container, false) as LinearLayout

    override fun onViewCreated(inflater: LayoutInflater) {
        // BaseFragment sets mRootView in onCreateView, which the framework calls before
        // onViewCreated, so the root is present by the time this runs.
        val view = mRootView ?: throw NullPointerException("mRootView is empty")
        view.findViewById<View>(R.id.ll_about).setOnClickListener {
            startActivity(Intent(hostActivity(), AboutActivity::class.java))
        }
        view.findViewById<View>(R.id.ll_privacy).setOnClickListener {
            ArticleBrowserActivity.start(hostActivity(), "https://www.app.example/legal/privacy-mi.html", "隐私政策")
        }
        view.findViewById<View>(R.id.ll_agreement).setOnClickListener {
            ArticleBrowserActivity.start(hostActivity(), "https://www.app.example/legal/agreement-mi.html", "用户协议")
        }
        view.findViewById<View>(R.id.ll_feedback).setOnClickListener(CopyEmailListener(this))
    }

    override fun initData(inflater: LayoutInflater) {
    }
}
