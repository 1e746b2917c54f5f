/*
 * Keeps the created root in mRootView for subclasses to search. It also offers hostContext and
 * hostActivity, which throw IllegalStateException while the fragment is not attached.
 */
package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the tab fragments: the framework's callbacks hand on to onCreateView(inflater,
 * container), then onViewCreated(inflater) and initData(inflater).
 */
abstract class BaseFragment : Fragment() {
    var mRootView: View? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): LinearLayout

    abstract fun onViewCreated(inflater: LayoutInflater)

    abstract fun initData(inflater: LayoutInflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Storing the root here is what lets the subclass's onViewCreated and initData reach their
        // views through mRootView.
        mRootView = onCreateView(inflater, container)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass setup runs after the base call and uses the fragment's own inflater, not the
        // one onCreateView received.
        onViewCreated(layoutInflater)
        initData(layoutInflater)
    }

    fun hostContext(): Context = requireContext()

    fun hostActivity(): FragmentActivity = requireActivity()
}
