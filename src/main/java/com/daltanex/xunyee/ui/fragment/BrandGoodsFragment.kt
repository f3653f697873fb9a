/*
 * Loads the first page of brand goods from the server and shows it in a two-column grid. Each cell
 * has a row of hot icons, one per heat level. Tapping a cell opens XunyeeWebViewActivity with that
 * item's link and name.
 */
package com.daltanex.xunyee.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.engine.utils.dp
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentBrandGoodsBinding
import com.daltanex.xunyee.databinding.ItemBrandGoodsBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.BrandGoods
import com.daltanex.xunyee.ui.activity.XunyeeWebViewActivity
import androidx.recyclerview.widget.RecyclerView

class BrandGoodsFragment : EngineFragment<FragmentBrandGoodsBinding>(R.layout.fragment_brand_goods) {
    /**
     * Holds the records from the last response. It stays null if the response has no data or no
     * records.
     */
    private var goodsList: List<BrandGoods>? = null

    override fun initData() {
        scopeNetLife {
            // Asks for page 1 with up to 20 items, so only the first 20 goods are ever loaded. The
            // request is tied to the fragment's lifecycle through scopeNetLife.
            goodsList = Get<BasicData<BasicPage<BrandGoods>>>("brand_star/goods/list") {
                param("current", 1)
                param("size", 20)
            }.await().data?.records

            binding.recyclerView.setModels(goodsList)
        }
    }

    override fun initView() {
        // Two columns with vertical scrolling, so items fill the grid left to right, one row after
        // another.
        binding.recyclerView.grid(2, RecyclerView.VERTICAL)
            .divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(12, true)
                // Turning on the start edge also draws the horizontal divider above the first row,
                // not only between rows.
                startVisible = true
            }
            .divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(12, true)
                // Turning on the end edge also draws the vertical divider after the last column.
                endVisible = true
            }
            .setup {
                addType<BrandGoods>(R.layout.item_brand_goods)

                onBind {
                    val binding = getBinding<ItemBrandGoodsBinding>()
                    // If hot is 0 or negative, the range 1..hot is empty and no icon is added. A
                    // value of 3 gives three 20dp icons.
                    val hot = getModel<BrandGoods>().hot
                    // Bound views are reused, so the icons from an earlier item must be cleared
                    // first. Otherwise they would pile up across bindings.
                    binding.llHot.removeAllViews()
                    // one hot icon per heat level
                    for (key in 1..hot) {
                        val imageView = ImageView(context)
                        imageView.setBackgroundResource(R.mipmap.icon_hot)
                        imageView.layoutParams = ViewGroup.LayoutParams(20.dp, 20.dp)
                        binding.llHot.addView(imageView)
                    }
                }

                // Only taps on the view with id ll inside the cell open the link.
                onClick(R.id.ll) {
                    val model = getModel<BrandGoods>()

                    // The page opened is urlGen, and the model's name is used as the title.
                    toWebView(model.urlGen, model.name)
                }

            }
    }

    private fun toJingDong(url: String, title: String) {
        if (checkPackage("com.jingdong.app.mall")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse("openApp.jdMobile://virtual?params={\"des\":\"m\",\"url\":\"$url\",\"category\":\"jump\"}")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            toWebView(url, title)
        }
    }

    private fun checkPackage(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        return try {
            requireContext().packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            val uri = Uri.parse("market://details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            false
        }
    }

    private fun toWebView(url:String, title:String) {
        val intent = Intent(activity, XunyeeWebViewActivity::class.java)
        // Passes the link and the title as string extras under the keys url and title.
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }


}
