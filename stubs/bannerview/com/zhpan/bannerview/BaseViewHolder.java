// Stand-in for BannerViewPager (com.zhpan.bannerview): a small working replacement, written from the app's call sites.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one banner page; T is the type of the page's data. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
