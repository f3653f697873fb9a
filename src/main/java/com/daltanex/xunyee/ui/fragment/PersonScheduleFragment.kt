/*
 * Shows one person's schedule as a paged list and lets the user submit a new schedule entry. Each
 * refresh or load-more fetches one page, flattens it into month header rows followed by their
 * entry rows, and appends them to the list. The list picks a layout per row by its type field. The
 * add button opens a bottom dialog whose date and time pickers fill shared local strings, which
 * are checked and posted together when the user saves.
 */
package com.daltanex.xunyee.ui.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentPersonScheduleBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.PersonSchedule
import com.daltanex.xunyee.model.PersonScheduleCollection
import java.util.Calendar

class PersonScheduleFragment : EngineFragment<FragmentPersonScheduleBinding>(R.layout.fragment_person_schedule) {
    /**
     * Rebuilt for every page request, so it only ever holds the rows of the page being loaded,
     * never the whole list.
     */
    private lateinit var personScheduleCollection: ArrayList<PersonScheduleCollection>
    /**
     * Read from the fragment's argument bundle and sent with both the page query and the new-entry
     * post.
     */
    private val personId: Int by bundle()
    override fun initData() {
        // Runs for the first load, pull-to-refresh and load-more, and index tells which page is
        // being requested.
        binding.refreshLayout.onRefresh {
            personScheduleCollection = arrayListOf()
            scopeNetLife {
                val personSchedulePage =
                    Get<BasicData<BasicPage<PersonSchedule>>>("xunyee/person_schedule/page") {
                        param("current", index)
                        param("size", 20)
                        param("person", personId)
                    }.await().data
                // Flattening: each record adds one type 1 header carrying its dateMonth, then one
                // type 2 row per schedule under it.
                personSchedulePage?.records?.forEach {
                    personScheduleCollection.add(
                        PersonScheduleCollection(
                            1, dateMonth = it.dateMonth
                        )
                    )
                    it.schedules.forEach { personSchedule ->
                        personScheduleCollection.add(
                            PersonScheduleCollection(
                                2,
                                id = personSchedule.id,
                                content = personSchedule.content,
                                dateTime = personSchedule.dateTime
                            )
                        )
                    }
                }
                // addData appends the rows, and the lambda reports whether more pages remain. For
                // example, index 2 with 3 pages still allows loading more.
                addData(personScheduleCollection) {
                    index < personSchedulePage?.pages!!
                }
            }
        }.showLoading()
    }

    override fun initView() {
        binding.recyclerView.linear(RecyclerView.VERTICAL)
            .setup {
                addType<PersonScheduleCollection>() {
                    // Type 1 rows use the date header layout, and every other type uses the entry
                    // layout.
                    if (type == 1) R.layout.item_schedule_date else R.layout.item_schedule
                }
            }
        binding.tvAdd.setOnClickListener {
            // date is set only by the date picker callback, so save is refused until a date is
            // actually picked, even though the label already shows today.
            var date: String = ""
            // Used as is if the time picker is never opened.
            var time: String = "00:00"
            val dialog =
                com.kongzue.dialogx.dialogs.BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_bottom_schedule_edit) {
                    override fun onBind(dialog: BottomDialog, v: View) {
                        val calendar = Calendar.getInstance()
                        val year = calendar.get(Calendar.YEAR)//获取年份
                        val month = calendar.get(Calendar.MONTH)//获取月份，0表示1月份
                        val day = calendar.get(Calendar.DAY_OF_MONTH)//获取当前天数
                        val tvDateView: TextView = v.findViewById(R.id.tv_date)
                        val tvTimeView: TextView = v.findViewById(R.id.tv_time)
                        val saveView: TextView = v.findViewById(R.id.btn_submit)
                        tvDateView.text =
                            "${year}-${if (month + 1 > 9) month + 1 else "0" + (month + 1)}-${if (day > 9) day else "0${day}"}"
                        tvDateView.setOnClickListener {
                            DatePickerDialog(
                                requireContext(),
                                { _, _year: Int, _month: Int, dayOfMonth: Int ->
                                    date = "${_year}-${if (_month + 1 > 9) _month + 1 else "0" + (_month + 1)}-${if (dayOfMonth > 9) dayOfMonth else "0${dayOfMonth}"}"
                                    tvDateView.text = date
                                },
                                year, month, day
                            ).show()
                        }
                        tvTimeView.setOnClickListener {
                            TimePickerDialog(requireContext(), { _, hour: Int, minute: Int ->
                                time = "${if(hour > 9) hour else "0${hour}" }:${if(minute > 9) minute else "0${minute}" }"
                                tvTimeView.text = time
                            }, 0, 0, false).show()
                        }
                        saveView.setOnClickListener {
                            if (date.isEmpty()) {
                                toast("请选择行程时间")
                            } else {
                                // Adds seconds to produce a "yyyy-MM-dd HH:mm:ss" string.
                                val date_time= "${date} ${time}:00"
                                val etContentView: EditText = v.findViewById(R.id.et_content)
                                // Only trailing whitespace is removed, so input made only of
                                // whitespace becomes empty and is rejected below.
                                val content = etContentView.text.trimEnd().toString()
                                if (content == "") {
                                    toast("请填写行程内容")
                                } else {
                                    // The success toast and the dismiss run only after the post
                                    // returns, so if await throws, the dialog stays open with its
                                    // input intact.
                                    scopeDialog {
                                        Post<String>("xunyee/person_schedule/edit") {
                                            param("personId", personId)
                                            param("content", content)
                                            param("date_time", date_time)
                                        }.await()
                                        toast("填写成功，等待审核")
                                        dialog.dismiss()
                                    }
                                }
                            }
                        }
                    }
                })
            dialog.setAllowInterceptTouch(false)
        }
    }
}
