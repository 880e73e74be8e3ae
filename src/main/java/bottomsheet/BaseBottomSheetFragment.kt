/*
 * Hosts a view-bound bottom sheet dialog that also acts as an AlertHost, so callers can ask
 * whether it is showing and dismiss it. Subclasses supply the binding, which is inflated in
 * onCreateView and exposed through binding. showBottomSheetNow shows the sheet at most once per
 * tag, and a sheet recreated from saved state is dismissed rather than restored.
 */
package bottomsheet

import alert3.AlertHost
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.activity.BaseRibActivity
import app.logging3.Logger2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment(), AlertHost {

    private lateinit var _binding: VB

    /**
     * Reading this before onCreateView has run throws, since the lateinit backing field is still
     * unset.
     */
    val binding: VB
        get() = _binding

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override val isAlertShowing: Boolean
        get() = dialog?.isShowing ?: false

    override fun dismissAlert() {
        // Does nothing when detached, because dismiss commits a fragment transaction and that is
        // refused once state is saved.
        val activity = this@BaseBottomSheetFragment.activity ?: return

        if (!activity.isFinishing && !isStateSaved) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        _binding = getBinding(inflater, container)
        return _binding.root
    }

    override fun onResignActive() {
        super.onResignActive()
    }

    fun showBottomSheetNow(activity: BaseRibActivity, tag: String) {
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        val isActivityFinishing: Boolean = activity.isFinishing
        val isStateSaved: Boolean = supportFragmentManager.isStateSaved

        val fragmentByTag: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        Logger2.log("BaseBottomSheetV2 shouldShow $tag")

        // A tagged fragment that exists but isn't added still lets the sheet show.
        if ((fragmentByTag == null || !fragmentByTag.isAdded)
            && !isActivityFinishing
            && !isStateSaved) {
            Logger2.log("BaseBottomSheetV2 showBottomSheetNow")

            showNow(supportFragmentManager, tag)
        }
    }
}
