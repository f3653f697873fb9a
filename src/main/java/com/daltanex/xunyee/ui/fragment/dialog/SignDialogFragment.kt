/*
 * Shows a bottom sheet with check-in details from an activity-scoped PersonInfoViewModel, and
 * forwards taps on two of its views to listeners the caller supplies. The view binding exists only
 * between onCreateView and onDestroyView. onViewCreated wires the observer and click handlers once
 * the layout is inflated. Listeners are read at tap time, so they may be set before or after the
 * sheet appears; if none is set, a tap does nothing.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltanex.xunyee.databinding.DialogSignOkBinding
import com.daltanex.xunyee.viewmodel.PersonInfoViewModel

class SignDialogFragment : BottomSheetDialogFragment() {

    private var _binding: DialogSignOkBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: PersonInfoViewModel

    /**
     * Stays null until the caller sets it; initView's handlers check for null on each tap.
     */
    private var adClickListener: View.OnClickListener? = null
    private var levelClickListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSignOkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // When the sheet shows, the standard sheet container gets a transparent background, so
        // only the inflated layout's own background is visible.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener { di ->
            (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun initData() {
        // Scoping to requireActivity() shares one ViewModel instance with the host activity and
        // any other fragment that asks for it the same way.
        viewModel = ViewModelProvider(requireActivity())[PersonInfoViewModel::class.java]
        // Using viewLifecycleOwner stops updates at onDestroyView, so the observer never writes
        // into a binding that has been set to null.
        viewModel.getPersonCheckDetail().observe(viewLifecycleOwner) {
            binding.checkInfo = it
        }
    }

    private fun initView() {
        binding.tvAd.setOnClickListener {
            adClickListener?.onClick(it)
        }
        binding.llFansLevel.setOnClickListener {
            levelClickListener?.onClick(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views while it stays
        // alive.
        _binding = null
    }

    fun setAdClickListener(listener: View.OnClickListener) {
        adClickListener = listener
    }

    fun setLevelClickListener(listener: View.OnClickListener) {
        levelClickListener = listener
    }
}
