/*
 * Shows a saved star album as a two-column staggered photo grid. onCreate reads the album from
 * shared preferences and builds the grid. It then copies the album's url list into the adapter and
 * into StarPhoto's static url list before one full refresh. With no stored album, or an album
 * without a list, the grid stays empty.
 */
package com.daltanex.xunyee.view;

import app.main.core.ViewIds;
import app.main.core.ui.PhotoAlbumItemDecoration;
import app.main.core.ui.adapter.StarPhotoAlbumAdapter;
import app.main.core.ui.base.BaseActivity;
import a.f.b.j;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.network.data.StarAlbum;
import com.daltanex.xunyee.view.custom.StarPhoto;

import java.util.HashMap;
import java.util.List;

public final class StarPhotoAlbumActivity extends BaseActivity {
    public StarAlbum album;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "StarAlbum" entry gives null, so album stays null and nothing is parsed.
        String albumJson = d.q.a_2.a(this).getString("StarAlbum", null);
        this.album = albumJson != null ? new j().b(albumJson, StarAlbum.class) : null;

        setContentView(R.layout.activity_star_photo_album);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in their columns instead of letting the layout manager
        // move them to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        ((RecyclerView) findCachedViewById(ViewIds.rv_photo_album)).setLayoutManager(layoutManager);
        ((RecyclerView) findCachedViewById(ViewIds.rv_photo_album)).addItemDecoration(new PhotoAlbumItemDecoration(this));
        StarPhotoAlbumAdapter adapter = new StarPhotoAlbumAdapter(this);
        ((RecyclerView) findCachedViewById(ViewIds.rv_photo_album)).setAdapter(adapter);
        StarAlbum album = this.album;
        if (album != null) {
            List<String> urls = album.getAlbum_list();
            if (urls != null) {
                // The adapter's list is replaced in place, so the explicit notifyDataSetChanged
                // below is what makes the grid redraw.
                adapter.urls.clear();
                adapter.urls.addAll(urls);
                StarPhoto.setPhotoUrls(urls);
                adapter.notifyDataSetChanged();
            }
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null result is cached too, but it reads back as null, so that id is looked up again on
        // the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
