// Stand-in for Engine (com.drake.engine): a small working replacement, written from the app's call sites.
package com.drake.engine.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Fragment on a data-binding layout: once its view exists it is bound to [binding], then initView() and initData() run. */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
    }

    protected abstract fun initView()

    protected abstract fun initData()
}
