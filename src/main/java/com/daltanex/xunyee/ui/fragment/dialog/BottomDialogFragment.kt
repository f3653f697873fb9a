/*
 * Base for data-bound dialogs pinned to the bottom of the screen. onCreateDialog picks one of two
 * styles by the transparent flag. onViewCreated binds the view, then runs the subclass's initView
 * and initData in that order. onStart stretches the window to full width at the given height.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.drake.engine.utils.dp
import com.daltanex.xunyee.R

abstract class BottomDialogFragment<B : ViewDataBinding>(
    contentLayoutId: Int = 0,
    private val height: Int,
    private val transparent: Boolean = false,
) : DialogFragment(contentLayoutId) {

    /**
     * requireView throws before the view exists or after it is destroyed, so read binding only
     * while the view is alive.
     */
    val binding get() = DataBindingUtil.bind<B>(requireView())!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.bind<ViewDataBinding>(view)
        try {
            initView()
            initData()
        } catch (e: Exception) {
            Log.e("Engine", "Initializing failure", e)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val style = if (transparent) R.style.BottomDialogStyleTransparent else R.style.BottomDialogStyle
        return Dialog(requireContext(), style).apply {
            // By default a tap outside does not close the dialog; subclasses such as
            // EditTextDialogFragment turn this back on in initView.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        //获取window
        val window = dialog!!.window!!
        //获取 LayoutParams
        val layoutParams = window.attributes
        // Runs in onStart, once the dialog window exists, so every start reapplies full width and
        // the fixed height. With Gravity.BOTTOM and y of 0, the sheet sits flush against the
        // bottom edge.
        layoutParams.y = 0
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = height.dp
        window.attributes = layoutParams
        window.setGravity(Gravity.BOTTOM)
    }

    abstract fun initView()
    abstract fun initData()
}
