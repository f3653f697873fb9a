/*
 * Shows a grid of fan entries for one person, loaded from the top100 endpoint. initView reads the
 * person id from the intent and sets up the title bar and the grid adapter. initData then requests
 * the list in a lifecycle-bound network scope and hands the result to the grid. The request sends
 * whatever id is stored, so the id must be read before it runs.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityPersonFansBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.PersonFans

class PersonFansActivity : EngineActivity<ActivityPersonFansBinding>(R.layout.activity_person_fans) {

    /**
     * Stays 0 when the intent has no "personId" extra, and that 0 is then sent as the person
     * parameter.
     */
    private var person = 0

    override fun initData() {
        scopeNetLife {
            val data = Get<BasicData<List<PersonFans>>>("xunyee/person_fans/top100") {
                param("person",person)
            }.await()
            // Replaces the grid's items with the response's list, and each one is drawn with the
            // PersonFans item layout.
            binding.recyclerView.models = data.data
        }
    }

    override fun initView() {
        person = intent.getIntExtra("personId",0)
        initListener()
    }

    private fun initListener() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // The grid gets gaps of 12 between cells and margins of 12 at its edges.
        binding.recyclerView.grid().divider {
            setDivider(12, true)
            setMargin(12, 12, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<PersonFans>(R.layout.item_person_fans)
        }.setAnimation(AnimationType.SLIDE_BOTTOM)
    }
}
