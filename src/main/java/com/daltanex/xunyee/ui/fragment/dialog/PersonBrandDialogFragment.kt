/*
 * Shows one person's brands in a bottom sheet as a four-column grid, under a header with the
 * person's name, avatar and brand counts. On view creation the header starts with zero counts, the
 * grid is configured, and a request fetches the brands. Each brand is wrapped with a flag saying
 * whether its finish time is still ahead, and both counts are set from the result. Tapping a brand
 * passes it to the listener set through setOnItemClickListener, then closes the sheet.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentBrandDialogBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.Brand
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView

class PersonBrandDialogFragment(
    private val personId: Int = 0,
    private val personName: String = "",
    private val personAvatar: String = ""
) : BottomSheetDialogFragment() {

    private var _binding: FragmentBrandDialogBinding? = null
    /**
     * Throws when read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var clickListener: ClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrandDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initBrandList()
        // initBrandList must run first, because loadBrandList hands its models to the adapter that
        // setup creates.
        loadBrandList()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(true)
            setOnShowListener {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // Clears the container's own background so that only the inflated layout's
                // background shows.
                bottomSheet?.background = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }

    private fun initHeader() {
        binding.personName = personName
        binding.personAvatar = personAvatar
        // Both counts stay 0 until the request completes.
        binding.brandCount = 0
        binding.newBrandCount = 0
    }

    private fun initBrandList() {
        // The dividers put a gap of 10 between rows and 14 between columns, also drawn at the
        // outer edges; the true flag reads the sizes as dp.
        binding.recyclerView.grid(4, RecyclerView.VERTICAL)
            .divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(10, true)
                startVisible = true
                endVisible = true
            }
            .divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(14, true)
                startVisible = true
                endVisible = true
            }
            .setup {
                addType<PersonBrandDialogItem>(R.layout.item_person_brand_dialog)
                onClick(R.id.ll_brand) {
                    val item = getModel<PersonBrandDialogItem>()
                    clickListener?.onClick(item.brand)
                    // The sheet closes after every tap, even when no listener is set.
                    dismiss()
                }
            }
            .setAnimation(AnimationType.SLIDE_BOTTOM)
    }

    private fun loadBrandList() {
        // scopeDialog shows a loading dialog while the request runs.
        scopeDialog {
            val data = Get<BasicData<List<Brand>>>("xunyee/brand/person") {
                param("person", personId)
            }.await().data ?: emptyList()
            val brands = data.map {
                PersonBrandDialogItem(it, isRecentNew(it))
            }

            // For example, 5 brands of which 2 have future finish times give counts of 5 and 2.
            binding.brandCount = data.size
            binding.newBrandCount = brands.count { it.isNew }

            binding.recyclerView.setModels(brands)
        }
    }

    // A brand counts as new while its finish time still lies in the future.
    private fun isRecentNew(brand: Brand): Boolean {
        val dateText = brand.finishTimeNew.trim()
        if (dateText.isEmpty()) return false

        // The formats are tried in order. A date-only value fails the first pattern and is read by
        // the second as midnight in the default time zone.
        val formats = listOf(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        )

        // runCatching absorbs parse errors. If neither format matches, the brand is not new.
        val finishTimeMillis = formats.firstNotNullOfOrNull { formatter ->
            runCatching { formatter.parse(dateText)?.time }.getOrNull()
        } ?: return false

        // A finish time equal to the current time does not count as new.
        return finishTimeMillis > System.currentTimeMillis()
    }

    fun interface ClickListener {
        fun onClick(item: Brand)
    }

    fun setOnItemClickListener(onItemClickListener: ClickListener) {
        this.clickListener = onItemClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed.
        _binding = null
    }
}
