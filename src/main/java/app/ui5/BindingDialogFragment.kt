/*
 * Base for dialog fragments whose view comes from a subclass-supplied view binding, and which can
 * be shown and dismissed through the alert host interface. onCreateView stores the binding, so
 * binding must not be read before then. A dismiss request that arrives while the activity is
 * finishing or the state is saved is remembered and retried in onResume. A dialog recreated from
 * saved state is dismissed at once.
 */
package app.ui5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import alert3.AlertHost
import app.base.activity.BaseRibActivity

abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment(), AlertHost {

    private var dismissPending = false

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    private lateinit var _binding: VB

    /**
     * Reading this before onCreateView assigns _binding throws
     * UninitializedPropertyAccessException.
     */
    val binding: VB
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // 保存数据还原后不显示弹出层
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getBinding(inflater, container)
        return binding.root
    }

    override val isAlertShowing: Boolean
        get() = dialog?.isShowing ?: false

    override fun dismissAlert() {
        dismissPending = true
        val activity = activity
        // Dismissing after state is saved would commit a fragment transaction and throw
        // IllegalStateException, so the pending flag stays set instead.
        if (activity != null && !activity.isFinishing && !isStateSaved) {
            dismissPending = false
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (dismissPending) {
            dismissAlert()
        }
    }

    fun showDialog(activity: BaseRibActivity, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        val preventShowing = activity.isFinishing || fragmentManager.isStateSaved
        // The tag lookup keeps a second copy from being added while one with the same tag exists.
        val isShown = fragmentManager.findFragmentByTag(tag) != null
        if (!preventShowing && !isShown) {
            show(fragmentManager, tag)
        }
    }
}
