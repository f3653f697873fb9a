/*
 * Shows and hides an explanation panel while the picture library asks for a permission.
 * onPermissionDescription builds styled text, inflates a panel and adds it to the fragment's root
 * view under the activity's tag. onDismiss later finds the panel by that same tag and removes it,
 * so both calls must see the same root view and tag value.
 */
package com.daltanex.xunyee.ui.activity

import android.Manifest
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.drake.engine.utils.ScreenUtils
import com.drake.engine.utils.dp
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.utils.DensityUtil
import com.daltanex.xunyee.R

class UserEditPermissionListener(private val activity: UserEditActivity) : OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val rootView = fragment.requireView() as ViewGroup
        val title: String
        val desc: String
        // Only the first requested permission is checked; any permission other than camera gets
        // the storage text.
        if (TextUtils.equals(permissionArray[0], Manifest.permission.CAMERA)) {
            title = "相机权限使用说明"
            desc = "相机权限使用说明\n用户app用于拍照"
        } else {
            title = "存储权限使用说明"
            desc = "存储权限使用说明\n用户app写入/下载/保存/读取图片等"
        }
        val builder = SpannableStringBuilder(desc)
        val centerSize = DensityUtil.dip2px(rootView.context, 16f)
        // The title is the first line of desc, so the span from 0 to title.length enlarges just
        // that heading to 16 dp and leaves the body at the layout's size.
        builder.setSpan(
            AbsoluteSizeSpan(centerSize),
            0,
            title.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The dark grey colour covers the same heading range as the size span.
        builder.setSpan(
            ForegroundColorSpan(0xFF333333.toInt()),
            0,
            title.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val descView =
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_permission_description,rootView,false)
        // onDismiss looks for this tag to find and remove the panel.
        descView.tag = activity.TAG_DESCRIPTION_VIEW
        val tvDescription = descView.findViewById<TextView>(R.id.tv_description)
        tvDescription.text = builder
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // The panel starts 100 dp above mid-screen; for example, a 2000 px screen at density 3
        // gives 1000 - 300 = 700 px.
        params.topMargin = ScreenUtils.getScreenHeight() / 2 - 100.dp
        // The left edge is pinned to the parent.
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        params.leftMargin = 10.dp
        params.rightMargin = 10.dp
        rootView.addView(descView, params)
    }

    /**
     * Removes the panel added by onPermissionDescription, found by the shared tag.
     */
    override fun onDismiss(fragment: Fragment) {
        val mRootView: ViewGroup = fragment.requireView() as ViewGroup
        val descView = mRootView.findViewWithTag<View>(activity.TAG_DESCRIPTION_VIEW)
        mRootView.removeView(descView)
    }
}
