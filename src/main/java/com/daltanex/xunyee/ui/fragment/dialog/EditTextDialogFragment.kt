/*
 * Bottom input sheet that lets the user type a message and hands the trimmed text to the listener.
 * initView relabels the button if asked, then after a delay focuses the field and requests the
 * keyboard. onResume also asks for a visible keyboard, and onDismiss hides it. Submitting clears
 * the field and dismisses before the listener runs.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.DialogEditTextBinding

/**
 * Dialog类型，弹出输入框
 */
class EditTextDialogFragment(
    private var sendBtnText: String = "",
) : BottomDialogFragment<DialogEditTextBinding>(R.layout.dialog_edit_text, 80, false) {

    /**
     * message is the entered text.
     */
    fun interface OnClickListener {
        /**
         * Receives the text with trailing whitespace removed; it may be empty.
         */
        fun onClick(message: String)
    }

    /**
     * Only one listener is held; a later setOnclickListener replaces it, and with none set a
     * submit just closes the sheet.
     */
    private var onClickListener: OnClickListener? = null
    fun setOnclickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Assigned in initView; onDismiss reads it, so initView must run before any dismissal.
     */
    private lateinit var imm: InputMethodManager

    override fun initView() {
        // Overrides the base class default so a tap outside closes this sheet.
        dialog?.setCanceledOnTouchOutside(true)
        //软键盘管理类
        imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        //可以外部控制发送按钮文本
        if (sendBtnText.isNotEmpty()) binding.btnSubmit.text = sendBtnText
        //输入框自动获取焦点
        binding.etContent.postDelayed({
            // Runs 200 ms after initView on the field's queue, giving the dialog time to appear
            // first.
            binding.etContent.requestFocus()
            //显示输入法
            imm.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
        //监听发送按钮点击事件，执行相应的function方法
        binding.btnSubmit.setOnClickListener {
            // For example, "  hi  " becomes "  hi": leading spaces stay. The text is read before
            // clear, and the listener fires after dismiss.
            val message = binding.etContent.text.toString().trimEnd()
            binding.etContent.text.clear()
            dismiss()
            onClickListener?.onClick(message)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        //使输入法跟随Dialog的关闭而关闭
        imm.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        //使输入法跟随Dialog的开启而开启
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun initData() {}
}
