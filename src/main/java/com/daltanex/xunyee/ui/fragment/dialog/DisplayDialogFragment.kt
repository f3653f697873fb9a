/*
 * Base for centered data-bound dialogs. onCreateDialog builds an AlertDialog with a transparent
 * window background, shows it at once and narrows its width relative to the screen. onViewCreated
 * binds the view and runs initView, then initData, logging any failure.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment基类 页面布局可用databing
 */
abstract class DisplayDialogFragment<B : ViewDataBinding>(contentLayoutId: Int = 0) : DialogFragment(contentLayoutId) {

    /**
     * 页面的 ViewDataBinding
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
        val dialog: AlertDialog = AlertDialog.Builder(requireContext()).create()
        val window: Window? = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setView(view)
        //点击dialog外不关闭dialog
        dialog.setCanceledOnTouchOutside(false)
        //显示dialog
        dialog.show()
        //设置dialog的宽高
        val dm = requireActivity().resources.displayMetrics
        val lp = dialog.window!!.attributes
        // On a 1080-pixel-wide screen the width becomes 1080 / 1.2 = 900 pixels; the height
        // attribute is left untouched.
        lp.width = (dm.widthPixels / 1.2).toInt()
        dialog.window!!.attributes = lp
        return dialog
    }

    /** 初始化View */
    abstract fun initView()

    /** 初始化数据 */
    abstract fun initData()
}
