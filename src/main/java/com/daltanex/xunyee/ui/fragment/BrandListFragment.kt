/*
 * Shows a ranked list of stars, each with a grid of brand icons, and routes taps to star details,
 * the full brand list, or a brand web page. The rank list is fetched once and bound to the outer
 * linear list. Each outer row builds its own five-column inner grid when it is created. Each bind
 * then fills that grid and decides whether a trailing "more" footer is shown. The private helpers
 * choose between a store app, an app store page and the in-app web view to open a link.
 */
package com.daltanex.xunyee.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentBrandListBinding
import com.daltanex.xunyee.databinding.ItemBrandStarBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.Brand
import com.daltanex.xunyee.model.PersonBrandItem
import com.daltanex.xunyee.ui.activity.BrandInfoActivity
import com.daltanex.xunyee.ui.activity.PersonInfoActivity
import com.daltanex.xunyee.ui.activity.XunyeeWebViewActivity
import com.daltanex.xunyee.utils.UmUtil

class BrandListFragment : EngineFragment<FragmentBrandListBinding>(R.layout.fragment_brand_list) {
    override fun initData() {
        // The request is tied to this fragment's lifecycle, so the outer list is only filled if
        // the fragment is still alive when the rank data arrives.
        scopeNetLife { //创建网络请求作用域
            //获取数据
            val data = Get<BasicData<List<PersonBrandItem>>>("brand_star/rank").await()
            binding.recyclerView.models = data.data
        }
    }

    override fun initView() {
        binding.recyclerView.linear().divider {
            setDivider(4, true)
            setMargin(4, 4, true)
            includeVisible = true
        }.setup {
            addType<PersonBrandItem>(R.layout.item_brand_star)
            // Tapping a star's avatar opens that star's detail screen, passing the row's person
            // value as "personId".
            onClick(R.id.iv_avatar) {
                val bean = getModel<PersonBrandItem>()
                val intent = Intent(activity, PersonInfoActivity::class.java)
                intent.putExtra("personId", bean.person)
                startActivity(intent)
            }
            // Runs once per created row view, so the inner grid's layout, divider and adapter are
            // set up once and then reused across binds. The placeholder footer 1 is an Int, which
            // makes it render with the view_more layout.
            onCreate {
                getBinding<ItemBrandStarBinding>().recyclerView.grid(5).divider {
                    setDivider(4, true)
                    orientation = DividerOrientation.GRID
                    includeVisible = true
                }.setup {
                    addType<Brand>(R.layout.item_brand_icon)
                    addType<Int>(R.layout.view_more)
                    // The "more" tile's model is the footer Int, so the id read here is whatever
                    // onBind last put in the footer.
                    onClick(R.id.ll_more) {
                        val personId = getModel<Int>()
                        val intent = Intent(requireActivity(), BrandInfoActivity::class.java)
                        intent.putExtra("personId", personId)
                        startActivity(intent) }
                    onClick(R.id.iv_avatar) {
                        val bean = getModel<Brand>()
                        // Logs a Brand_Click event with the brand's name before opening the
                        // brand's url in the web view.
                        UmUtil.onEvent(context, "Brand_Click", "brand_name", bean.name)
                        toWebView(bean.url)
                    }
                }.addFooter(1)
            }
            onBind {
                val bean = getModel<PersonBrandItem>()
                //超过9个品牌时只显示前9个，并把footer换成当前艺人的id
                if (bean.brands.size > 9) {
                    getBinding<ItemBrandStarBinding>().recyclerView.models = bean.brands.subList(0, 9)
                    //先删除旧的，在创建新的
                    with(getBinding<ItemBrandStarBinding>().recyclerView.bindingAdapter) {
                        removeFooterAt()
                        addFooter(bean.person)
                    }
                } else {
                    getBinding<ItemBrandStarBinding>().recyclerView.models = bean.brands
                    // With 9 or fewer brands every brand fits, so the more tile is dropped.
                    getBinding<ItemBrandStarBinding>().recyclerView.bindingAdapter.removeFooterAt()
                }
            }
        }
    }

    private fun goToUrl(url: String) {
        toTaoBao(url)
    }

    private fun toWebView(url: String) {
        val intent = Intent(context, XunyeeWebViewActivity::class.java)
        intent.putExtra("url", url)
        // The title extra is always sent empty here.
        intent.putExtra("title", "")
        startActivity(intent)
    }

    private fun toTaoBao(url: String) {
        val taobaoPackageName = "com.taobao.taobao"
        // When the check fails, checkPackage has already opened the store page, and the web view
        // is launched as well.
        if (checkPackage(taobaoPackageName)) {
            val action = Intent()
            action.action = Intent.ACTION_VIEW
            action.data = Uri.parse(url)
            action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(action)
        } else {
            toWebView(url)
        }
    }

    private fun toTianMao(url : String)
    {
        val action = Intent()
        action.action = Intent.ACTION_VIEW
        // Requires the url to carry an id query parameter; without one, getUrlParam returns null
        // and the !! throws.
        action.data = Uri.parse("tmall://tmallclient/?{\"action\":\"item:id=" + getUrlParam(url, "id")!! + "\"}")
        action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(action)
    }

    private fun toJingDong(url: String) {
        val jdPackageName = "com.jingdong.app.mall"
        if (checkPackage(jdPackageName)) {
            val action = Intent()
            action.action = Intent.ACTION_VIEW
            // The scheme is prefixed onto the url exactly as given, with no encoding.
            action.data = Uri.parse("openapp.jdmobile://" + url)
            action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(action)
        } else {
            toWebView(url)
        }
    }

    fun getUrlParam(url: String?, name: String?): String? = Uri.parse(url).getQueryParameter(name)

    /**
     * Returns false for a null or empty name without querying. getApplicationInfo throws
     * NameNotFoundException when the package is not found, and in that case this method opens the
     * package's app store page as a side effect before returning false.
     */
    fun checkPackage(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            requireActivity().packageManager
                .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)

            true
        } catch (e: PackageManager.NameNotFoundException) {
            val uri = Uri.parse("market://details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            false
        }
    }
}
