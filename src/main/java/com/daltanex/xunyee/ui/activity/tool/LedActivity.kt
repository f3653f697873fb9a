/*
 * Shows a typed message in myCustomView and lets the user change its text color, background color,
 * speed and text size. initView applies the starting size and the first entry of each color list,
 * lifts the edit panel above the navigation bar, then wires the controls. Tapping the display
 * hides or shows the panel and title bar, and the settings icon opens a bottom dialog. That dialog
 * is built on first use and reused after that, and its color lists and sliders write straight to
 * myCustomView.
 */
package com.daltanex.xunyee.ui.activity.tool

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.utils.ScreenUtils
import com.drake.engine.utils.dp
import com.drake.engine.utils.sp
import com.drake.statusbar.getNavigationBarHeight
import com.google.android.material.button.MaterialButton
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityLedBinding
import com.daltanex.xunyee.model.ColorBlock
import com.daltanex.xunyee.utils.UmUtil
import unnamed.statusPadding

class LedActivity : EngineActivity<ActivityLedBinding>(R.layout.activity_led) {
    /**
     * Built on the first settings tap and kept, so later taps reshow the same dialog instead of
     * inflating a new one.
     */
    private var customDialogBuild: CustomDialog? = null
    /**
     * These four views belong to the dialog layout and are assigned only in its onBind, so reading
     * them before the dialog is first shown throws UninitializedPropertyAccessException.
     */
    lateinit var rvBgColor: RecyclerView
    lateinit var rvTvColor: RecyclerView
    lateinit var sbSpeed: SeekBar
    lateinit var sbTextSize: SeekBar

    /**
     * Text color choices; the first entry is flagged checked and is the color applied in initView.
     */
    var colors = listOf(
        ColorBlock("#FFFFFF", true),
        ColorBlock("#FF0000", false),
        ColorBlock("#00FF00", false),
        ColorBlock("#0000FF", false),
        ColorBlock("#FFFF00", false),
        ColorBlock("#00FFFF", false),
        ColorBlock("#FF00FF", false),
        ColorBlock("#000000", false),
    )
    /**
     * Background choices in a different order; the first entry, also flagged checked, is the
     * starting background, so the display starts as white text on red.
     */
    var bgColors = listOf(

        ColorBlock("#FF0000", true),
        ColorBlock("#000000", false),
        ColorBlock("#FFFFFF", false),
        ColorBlock("#00FF00", false),
        ColorBlock("#0000FF", false),
        ColorBlock("#FFFF00", false),
        ColorBlock("#00FFFF", false),
        ColorBlock("#FF00FF", false),
    )

    override fun initView() {
        UmUtil.onEvent(this, "Tools_LED_Click")
        binding.titleBar.statusPadding()
        // Starts at 100 sp; the text-size slider later replaces this with its own progress through
        // the same sp extension.
        binding.myCustomView.setTextSize(100.sp)
        binding.myCustomView.setTextColor(Color.parseColor(colors[0].color))
        binding.myCustomView.setBackgroundColor(Color.parseColor(bgColors[0].color))
        // The bottom margin becomes the navigation bar height so the panel sits above it; the
        // params are assigned back because editing the margin object alone does not request a new
        // layout.
        val llp = binding.llEdit.layoutParams as ViewGroup.MarginLayoutParams
        llp.bottomMargin = getNavigationBarHeight(this)
        binding.llEdit.layoutParams = llp
        initListener()
    }

    private fun initListener() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: TitleBar?) {
                super.onLeftClick(v)
                finish()
            }
        })

        // Tapping the display toggles the edit panel and the title bar
        binding.myCustomView.setOnClickListener {
            // The title bar follows the panel's state rather than its own, so both are shown or
            // hidden together.
            if (binding.llEdit.visibility == View.VISIBLE) {
                binding.llEdit.visibility = View.GONE
                binding.titleBar.visibility = View.GONE
            } else {
                binding.llEdit.visibility = View.VISIBLE
                binding.titleBar.visibility = View.VISIBLE
            }
        }


        binding.ivSetting.setOnClickListener {
            if(customDialogBuild==null){
                // The width is the screen width minus 24 dp, so a 1080 px screen where 24.dp is 72
                // px gives a 1008 px dialog.
                customDialogBuild = CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_custom_setting) {
                    override fun onBind(dialog: CustomDialog?, v: View) {
                        sbSpeed = v.findViewById(R.id.sb_speed)
                        sbTextSize = v.findViewById(R.id.sb_text_size)
                        rvBgColor = v.findViewById(R.id.recycler_view_bg_color)
                        rvTvColor = v.findViewById(R.id.recycler_view_text_color)

                        rvTvColor.linear().divider {
                            setDivider(6, true)
                            orientation = DividerOrientation.HORIZONTAL
                        }.setup {
                            addType<ColorBlock>(R.layout.item_color_block)

                            // Runs after setChecked with the row's new state, which is copied onto
                            // the model before notifyChange is called on it.
                            onChecked { index, isChecked, isAllChecked ->
                                getModel<ColorBlock>(index).isChecked = isChecked
                                getModel<ColorBlock>(index).notifyChange()
                            }

                            onBind {
                                val model = getModel<ColorBlock>()
                                val materialButton = itemView.findViewById<MaterialButton>(R.id.item)
                                materialButton.setBackgroundColor(Color.parseColor(model.color))
                                // A checked swatch gets a 2 dp stroke and others get 1 dp; this
                                // stroke is the only drawn mark of the selection.
                                if (model.isChecked) {
                                    materialButton.strokeWidth = 2.dp
                                } else {
                                    materialButton.strokeWidth = 1.dp
                                }
                                // The color is applied first and the checked flag is flipped
                                // after, so tapping a checked swatch still applies its color but
                                // unchecks it.
                                materialButton.setOnClickListener {
                                    binding.myCustomView.setTextColor(Color.parseColor(model.color))
                                    setChecked(modelPosition, !model.isChecked)
                                }

                            }
                        }.models = colors

                        rvBgColor.linear().divider {
                            setDivider(6, true)
                            orientation = DividerOrientation.HORIZONTAL
                        }.setup {
                            addType<ColorBlock>(R.layout.item_color_block)

                            // This list keeps the same checked bookkeeping as the text list, but
                            // its onBind sets no stroke, so here the flag lives only on the model.
                            onChecked { index, isChecked, isAllChecked ->
                                getModel<ColorBlock>(index).isChecked = isChecked
                                getModel<ColorBlock>(index).notifyChange()
                            }

                            onBind {
                                val model = getModel<ColorBlock>()
                                val materialButton = itemView.findViewById<MaterialButton>(R.id.item)
                                materialButton.setBackgroundColor(Color.parseColor(model.color))
                                // A tap sets the display background to this swatch's color and
                                // flips the swatch's checked flag.
                                materialButton.setOnClickListener {
                                    binding.myCustomView.setBackgroundColor(Color.parseColor(model.color))
                                    setChecked(layoutPosition, !model.isChecked)
                                }

                            }
                        }.models = bgColors


                        sbSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                // Raw progress is passed with no scaling, so the slider's range in
                                // the dialog layout is the speed range.
                                binding.myCustomView.setSpeed(progress)
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                            }
                        })

                        sbTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                // This runs on every progress change, so the text resizes live
                                // while dragging; progress 40 becomes 40.sp.
                                binding.myCustomView.setTextSize(progress.sp)
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                            }
                        })


                    }
                }).setAlign(CustomDialog.ALIGN.BOTTOM)
                    .setWidth(ScreenUtils.getScreenWidth() - 24.dp)
                    .setAutoUnsafePlacePadding(true)
                    .setCancelable(true).show()
            }else{
                // This reshows the dialog built earlier, whose sliders and lists keep the state
                // from its last showing.
                customDialogBuild!!.show()
            }



        }

        binding.btnStart.setOnClickListener {
            val msg = binding.etMsg.text.toString()
            // Empty input is ignored and the shown text stays; after sending, the field is cleared
            // for the next message.
            if (msg.isNotEmpty()) {
                binding.myCustomView.setText(msg)
                binding.etMsg.text.clear()
            }

        }

    }

    override fun initData() {

    }

}
