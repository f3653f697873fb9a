/*
 * Runs after an album fetch succeeds. It checks the StarAlbum argument with g_2.f but reads
 * nothing else from it. It then reloads the adapter from StarPhotoCache's page, page size and URL
 * list, so new photos appear only if the cache was updated before this callback runs.
 */
package com.daltanex.xunyee.v2;

import com.daltanex.xunyee.networkv2.data.StarAlbum;

import ja.l_2;

import java.util.ArrayList;

import ka.g_2;
import ka.h_2;

import review.PhotoReviewAdapter;

import store.StarPhotoCache;

public final class StarPhotoReviewActivity$PhotoPageChangeCallback$AlbumFetchCallback extends h_2 implements l_2 {
    public final PhotoReviewAdapter adapter;

    @Override
    public final Object invoke(Object object) {
        StarAlbum album = (StarAlbum) object;
        g_2.f(album, "it");
        ArrayList<String> photoUrls = StarPhotoCache.photoUrls;
        int page = StarPhotoCache.page;
        int pageSize = StarPhotoCache.pageSize;
        adapter.setPhotos(page, pageSize, photoUrls);
        return ba.h_2.a;
    }

    public StarPhotoReviewActivity$PhotoPageChangeCallback$AlbumFetchCallback(PhotoReviewAdapter photoReviewAdapter) {
        super(1);
        adapter = photoReviewAdapter;
    }
}
