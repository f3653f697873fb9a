/*
 * Full-screen photo pager for a star album. onCreate loads the url list from the same "StarAlbum"
 * preference and fills a ViewPager2 adapter. It opens on the page whose url came in the
 * "StartPhotoUrl" extra. A callback set on the adapter opens a bottom dialog whose save listener
 * gets this activity and the url. savePhoto and saveBitmap are static helpers that fetch an image
 * and write a bitmap to the gallery.
 */
package com.daltanex.xunyee.view;

import app.main.core.ViewIds;
import app.main.core.ui.PhotoReviewHelper;
import app.main.core.ui.PhotoSaveClickListener;
import app.main.core.ui.SavePhotoRequestListener;
import app.main.core.ui.adapter.PhotoReviewAdapter;
import app.main.core.ui.base.BasePermissionActivity;
import app.main.core.ui.dialog.PhotoReviewBottomDialogFragment;
import a.d.a.h_2;
import a.d.a.q.d_2;
import a.d.a.s.e_2;
import a.f.b.j;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.network.data.StarAlbum;

import e.k;
import e.p.b.l;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StarPhotoReviewActivity extends BasePermissionActivity {
    /**
     * Null when no album is stored or the album has no list; the pager then stays empty.
     */
    public List<String> photoUrls;
    public HashMap viewCache;
    public final PhotoReviewHelper reviewHelper = new PhotoReviewHelper(this);

    // Requests the image at the given url as a bitmap, with a request listener bound to the activity.
    public static final void savePhoto(StarPhotoReviewActivity activity, String url) {
        h_2 requestBuilder = a.d.a.b.h(activity).j();
        requestBuilder.I = url;
        requestBuilder.L = true;
        SavePhotoRequestListener listener = new SavePhotoRequestListener(activity);
        requestBuilder.J = null;
        // The list is installed on the builder before the listener is added, so the builder sees
        // the listener through that same list object.
        ArrayList listeners = new ArrayList<>();
        requestBuilder.J = listeners;
        listeners.add(listener);
        d_2 target = new d_2(Integer.MIN_VALUE, Integer.MIN_VALUE);
        requestBuilder.t(target, target, requestBuilder, e_2.b);
    }

    /**
     * Writes the bitmap into the device image collection as a quality-100 JPEG named after the
     * current millisecond time, so a clock of 123456 gives "123456". Returns false when the row
     * cannot be inserted or its stream cannot be opened, and rethrows an IOException unchecked.
     */
    public static final boolean saveBitmap(StarPhotoReviewActivity activity, Bitmap bitmap) {
        try {
            String bitmapName = String.valueOf(System.currentTimeMillis());
            String bitmapPath = Environment.DIRECTORY_DCIM + "/Camera";
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", bitmapName);
            contentValues.put("mime_type", "image/jpeg");
            // From Android Q on, the file goes under DCIM/Camera and is marked pending while it is
            // written; older versions get no relative path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("relative_path", bitmapPath);
                contentValues.put("is_pending", Boolean.TRUE);
            }
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Clearing the pending flag publishes the finished image; without it the entry would
            // stay pending on Q and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear();
                contentValues.put("is_pending", Boolean.FALSE);
                activity.getContentResolver().update(uri, contentValues, null, null);
            }
            return true;
        } catch (IOException e) {
            // sneakyThrow itself throws e; the outer throw only tells the compiler this branch
            // never returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sp = d.q.a_2.a(this);
        String albumJson = sp.getString("StarAlbum", null);
        StarAlbum album = albumJson != null ? new j().b(albumJson, StarAlbum.class) : null;
        this.photoUrls = album != null ? album.getAlbum_list() : null;

        String photoUrl = getIntent().getStringExtra("StartPhotoUrl");
        setContentView(R.layout.activity_star_photo_review);
        PhotoReviewAdapter adapter = new PhotoReviewAdapter(this);
        // Shows the bottom dialog for the given photo url.
        final class PhotoMenuCallback extends e.p.c.h_2 implements l<String, k> {
            @Override
            public k c(String url) {
                PhotoReviewBottomDialogFragment bottomDialogFragment = new PhotoReviewBottomDialogFragment();
                // The listener gets the enclosing activity, not the callback object.
                bottomDialogFragment.saveListener = new PhotoSaveClickListener(StarPhotoReviewActivity.this, url);
                bottomDialogFragment.D0(StarPhotoReviewActivity.this.m(), "PhotoReviewBottomDialogFragment");
                return k.a;
            }

            public PhotoMenuCallback() {
                super(1);
            }
        }
        adapter.photoCallback = new PhotoMenuCallback();
        ((ViewPager2) findCachedViewById(ViewIds.vp_image)).setAdapter(adapter);
        List<String> urls = this.photoUrls;
        if (urls != null) {
            // A missing extra searches for "" instead of null. Only an index above 0 needs a jump,
            // because 0 is already the first page and -1 means not found. For a url third in the
            // list, index 2 is posted.
            int index = urls.indexOf(photoUrl != null ? photoUrl : "");
            if (index > 0) {
                ((ViewPager2) findCachedViewById(ViewIds.vp_image)).post(new ScrollToPageTask(index, this, photoUrl, adapter));
            }
            adapter.urls.clear();
            adapter.urls.addAll(urls);
            adapter.notifyDataSetChanged();
        }
        ((ImageButton) findCachedViewById(ViewIds.ib_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StarPhotoReviewActivity.this.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Lets the photo lay out under the status bar. It is set again on each resume, and this
        // call replaces any other system UI visibility flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; results for any other code do nothing.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                // -1 is PackageManager.PERMISSION_DENIED. The first denied write permission shows
                // the toast and returns, so at most one toast appears.
                if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permissions[i]) && grantResults[i] == -1) {
                    Toast toast = new Toast(this);
                    View view = LayoutInflater.from(this).inflate(R.layout.toast_normal, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_text);
                    textView.setText("\u8bf7\u901a\u8fc7\u5b58\u50a8\u6388\u6743");
                    toast.setView(view);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
            }
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception escapes unchanged. At the call
        // site T is inferred as RuntimeException, which needs no throws clause.
        throw (T) thrown;
    }
}
