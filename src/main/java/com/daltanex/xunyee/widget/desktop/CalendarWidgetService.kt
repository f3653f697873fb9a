package com.daltanex.xunyee.widget.desktop

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Feeds the widget's day grid (grid_view_dates) from CalendarRemoteViewsFactory.
 */
class CalendarWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = CalendarRemoteViewsFactory(applicationContext)
}
