/*
 * Shows a person's brand list fetched from the server and sends each brand tap to a shopping app
 * or an in-app web page. initView reads personId from the launching Intent and sets up a
 * five-column grid and the back button. initData requests the person's info with that id and binds
 * the result to the layout, the title and the grid. A tap on a brand avatar goes through goToUrl,
 * which picks a target from text in the URL and may fall back to WebViewActivity when checkPackage
 * finds no app.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityBrandInfoBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.Brand
import com.daltanex.xunyee.model.BrandInfo
import com.daltanex.xunyee.utils.UmUtil

class BrandInfoActivity : EngineActivity<ActivityBrandInfoBinding>(R.layout.activity_brand_info) {
    /**
     * Defaults to 0 when the Intent has no personId extra; initData sends it as the person
     * parameter.
     */
    private var personId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars; the insets listener below keeps the title bar
        // out from under the status bar.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // 标题栏顶部留出状态栏高度
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            // Returns the insets unconsumed, so other views still receive them.
            insets
        }
    }

    override fun initData() {
        scopeNetLife {
            // Runs in a lifecycle-bound scope, so the request is cancelled with the activity;
            // await suspends until the BasicData wrapper is parsed.
            val get = Get<BasicData<BrandInfo>>("brand_star/person/info") {
                param("person", personId)
            }.await()
            // When data is null, the binding model, the title and the grid list all receive null.
            binding.m = get.data
            binding.titleBar.title = get.data?.zhName
            binding.recyclerView.setModels(get.data?.brandList)
        }
    }

    override fun initView() {
        personId = intent.getIntExtra("personId", 0)
        // Uses five columns; each divider block adds 12 spacing for one orientation, with true
        // meaning dp units, and each block turns on one outer edge.
        binding.recyclerView.grid(5).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(12, true)
            startVisible = true
        }.divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(12, true)
            endVisible = true
        }.setup {
            addType<Brand>(R.layout.item_brand_icon)
            // Only taps on the avatar view react; getModel returns the Brand bound to the tapped
            // cell, and the analytics event is sent after navigation starts.
            onClick(R.id.iv_avatar) {
                val model = getModel<Brand>()
                goToUrl(model.url, model.name)
                UmUtil.onEvent(context, "Brand_Click", "brand_name", model.name)
            }
        }.setAnimation(AnimationType.SLIDE_BOTTOM)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

    }

    private fun goToUrl(url: String, title: String) {
        when {
            url.contains("tmall.com") -> {
                toTianMao(url, title)
            }

            url.contains("taobao.com") -> {
                toTaoBao(url, title)
            }

            url.contains("jd.com") -> {
                toJingDong(url, title)
            }

            else -> {
                toWebView(url, title)
            }
        }
    }

    /**
     * 跳转到H5
     */
    private fun toWebView(url: String, title: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * 跳转到淘宝，或跳WebView
     */
    private fun toTaoBao(url: String, title: String) {
        // When the app is absent, checkPackage opens the market page itself, so on that path both
        // the market page and the WebView are started.
        if (checkPackage("com.taobao.taobao")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            toWebView(url, title)
        }
    }


    /**
     * 跳转到天猫
     */
    private fun toTianMao(url: String, title: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Only the id query value of url is carried over, e.g. ...?id=5 yields item:id=5; the id
        // parameter must be present, or the !! throws.
        intent.data = Uri.parse("tmall://tmallclient/?{\"action\":\"item:id=" + getUrlParam(url, "id")!! + "\"}")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /**
     * 跳转到京东，或跳WebView
     */
    private fun toJingDong(url: String, title: String) {
        if (checkPackage("com.jingdong.app.mall")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("openapp.jdmobile://" + url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            toWebView(url, title)
        }
    }

    //获取url中的指定参数
    fun getUrlParam(url: String?, name: String?): String? {
        val uri = Uri.parse(url)
        // Returns the first value of the named query parameter, or null when it is absent.
        val str = uri.getQueryParameter(name)
        return str
    }

    //判断包名是否存在，不存在时跳转应用市场
    fun checkPackage(packageName: String?): Boolean {
        // A null or empty name returns false without opening the market.
        if (packageName == null || "" == packageName) return false
        try {
            // GET_UNINSTALLED_PACKAGES also matches apps removed with their data kept; an unknown
            // name throws NameNotFoundException.
            packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent2 = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent2)
        }
        // Reached only after the market page has been started.
        return false
    }
}
