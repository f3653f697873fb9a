// Stand-in for Engine (com.drake.engine): a small working replacement, written from the app's call sites.
package com.drake.engine.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Activity on a data-binding layout: onCreate binds [contentLayoutId] to [binding], then runs initView() and initData(). */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes private val contentLayoutId: Int = 0) : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (contentLayoutId != 0) {
            binding = DataBindingUtil.setContentView(this, contentLayoutId)
            binding.lifecycleOwner = this
        }
        initView()
        initData()
    }

    protected abstract fun initView()

    protected abstract fun initData()
}
