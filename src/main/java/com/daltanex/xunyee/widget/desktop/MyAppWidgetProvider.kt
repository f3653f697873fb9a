package com.daltanex.xunyee.widget.desktop

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.daltanex.xunyee.R
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.PersonInfoWidget
import com.daltanex.xunyee.ui.activity.PersonInfoActivity
import kotlinx.coroutines.Dispatchers
import unnamed.smartW
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Home-screen widget showing one artist's likes and my sign-in state for today. Which artist is
 * read from the "widget_prefs" mapping that WidgetConfigureActivity writes (wp_w_<widgetId>).
 */
class MyAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetId, appWidgetManager)
        }
    }

    /**
     * Drops both directions of the mapping; the person key only if it still points at this widget.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        for (appWidgetId in appWidgetIds) {
            val personId = prefs.getInt("wp_w_$appWidgetId", -1)
            editor.remove("wp_w_$appWidgetId")
            if (personId != -1 && prefs.getInt("wp_p_$personId", -1) == appWidgetId) {
                editor.remove("wp_p_$personId")
            }
        }
        editor.apply()
    }

    companion object {
        private const val PREFS = "widget_prefs"
        // Likes per artist per day.
        private const val DAILY_LIKES = 3
        private const val AVATAR_PX = 120

        /**
         * Fetches the artist's data and redraws the widget; a widget with no artist stays as is.
         */
        fun updateWidget(context: Context, appWidgetId: Int, appWidgetManager: AppWidgetManager) {
            val personId = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("wp_w_$appWidgetId", -1)
            if (personId == -1) return
            val appContext = context.applicationContext
            scopeNet(Dispatchers.Main) {
                val info = Get<BasicData<PersonInfoWidget>>("xunyee/vcuser_person/person_info") {
                    param("person", personId)
                }.await().data ?: return@scopeNet
                val views = RemoteViews(appContext.packageName, R.layout.widget_layout)
                views.setTextViewText(R.id.tv_check_count, "${info.zhName}  ${info.check.smartW()} 获赞")
                views.setTextViewText(
                    R.id.tv_check_my,
                    if (info.checkMyToday > 0) "今日第 ${info.checkMyRank} 位点赞 · 我的点赞 ${info.checkMy}"
                    else "今日还未点赞 · 我的点赞 ${info.checkMy}"
                )
                views.setTextViewText(
                    R.id.tv_update_time,
                    "更新于 " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                )
                views.setProgressBar(R.id.circular_progress, DAILY_LIKES, min(info.checkMyToday, DAILY_LIKES), false)
                views.setImageViewResource(
                    R.id.sign_in_button,
                    if (info.checkMyToday >= DAILY_LIKES) R.drawable.ic_sign_yes else R.drawable.ic_sign_no
                )

                // Tapping the widget opens the artist's page, where the sign-in happens.
                val open = Intent(appContext, PersonInfoActivity::class.java)
                    .putExtra("personId", personId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val pendingIntent = PendingIntent.getActivity(
                    appContext, appWidgetId, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                views.setOnClickPendingIntent(R.id.ll, pendingIntent)
                views.setOnClickPendingIntent(R.id.sign_in_button, pendingIntent)

                // The data Uri makes each widget's adapter intent distinct, so the host keeps one
                // factory per widget.
                val adapter = Intent(appContext, CalendarWidgetService::class.java)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                adapter.data = Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))
                @Suppress("DEPRECATION")
                views.setRemoteAdapter(R.id.grid_view_dates, adapter)

                appWidgetManager.updateAppWidget(appWidgetId, views)
                // The avatar arrives later and updates the widget again with the same views; kept
                // small because RemoteViews carry the bitmap across processes.
                Glide.with(appContext).asBitmap().load(info.avatarCustom).circleCrop()
                    .into(AppWidgetTarget(appContext, AVATAR_PX, AVATAR_PX, R.id.iv_avatar, views, appWidgetId))
            }
        }
    }
}
