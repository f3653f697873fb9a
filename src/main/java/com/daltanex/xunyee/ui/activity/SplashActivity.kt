/*
 * Entry screen that gates the app on privacy consent. When UserConfig.isAllowPrivacy is already
 * true it opens MainActivity and finishes without setting a layout. Otherwise it shows a dialog
 * that cannot be cancelled, with two highlighted spans that open the agreements in
 * WebViewActivity. Agree stores consent, asks App to start the SDKs and then opens MainActivity;
 * reject only finishes this screen.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.daltanex.xunyee.App
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.ui.MainActivity

/**
 * 启动页：未同意隐私政策时先弹出授权框，同意后才启动依赖授权的 SDK，再进入首页。
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserConfig.isAllowPrivacy) {
            goMain()
            // Stops here so no layout or dialog is built for a finishing activity.
            return
        }
        setContentView(R.layout.activity_splash)
        showPrivacyDialog()
    }

    private fun showPrivacyDialog() {
        val view = layoutInflater.inflate(R.layout.layout_privacy_dialog, null)
        // Not cancelable: back and outside taps do nothing, so only the two buttons close it.
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        // Transparent window so the layout's rounded background shows, kept off the screen's edges.
        val inset = (32 * resources.displayMetrics.density).toInt()
        // 32 dp in pixels, e.g. 96 px at density 3.0, applied to all four sides of the window.
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset))
        // The non-null assertion throws if the dialog layout lacks this view.
        with(view.findViewById<TextView>(R.id.tv_privacy_confirm)!!) {
            // Without this movement method the highlighted spans do not receive taps.
            movementMethod = ClickableMovementMethod.getInstance()
            text = ("欢迎使用！在使用前，请仔细阅读《用户协议》和《隐私政策》。" +
                    "你同意后，我们才会启动广告和统计服务，并按政策收集、使用必要的设备信息。" +
                    "点击“同意”即表示你已阅读并同意上述协议。")
                .replaceSpan("《用户协议》") {
                    // Tapping opens the agreement on top; the dialog stays open behind it.
                    HighlightSpan(ContextCompat.getColor(context, R.color.accent)) {
                        openWeb("https://api.app.example/userAgreement.html", "用户协议")
                    }
                }
                .replaceSpan("《隐私政策》") {
                    HighlightSpan(ContextCompat.getColor(context, R.color.accent)) {
                        openWeb("http://api.app.example/privacyAgreement.html", "隐私政策")
                    }
                }
        }
        view.findViewById<Button>(R.id.btn_agree)!!.setOnClickListener {
            // Stored first, so the next launch skips the dialog.
            UserConfig.isAllowPrivacy = true
            // The ad SDK and statistics wait for consent; App starts them now.
            (application as App).initSdksAfterPrivacy()
            // Dismissed before goMain finishes the activity, so the dialog window is not left on a
            // finished activity.
            dialog.dismiss()
            goMain()
        }
        view.findViewById<Button>(R.id.btn_reject)!!.setOnClickListener {
            dialog.dismiss()
            // Consent stays unset, so the next launch shows the dialog again.
            finish()
        }
        dialog.show()
    }

    private fun openWeb(url: String, title: String) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
        )
    }

    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finished so back from MainActivity does not return to the splash screen.
        finish()
    }
}
