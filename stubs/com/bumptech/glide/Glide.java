// Stand-in for the Glide image loader: fetches the URL with OkHttp, decodes the image and sets it
// on the view on the main thread. No URL, or a failed fetch, leaves the view as it was.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Glide {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private String url;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    /**
     * The options are ignored, whereas Glide applies them.
     */
    public Glide apply(RequestOptions options) {
        return this;
    }

    public void into(final ImageView view) {
        HttpUrl address = url == null ? null : HttpUrl.parse(url);
        if (address == null) {
            return;
        }
        CLIENT.newCall(new Request.Builder().url(address).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // There is no cache and no resizing: each call fetches anew and decodes at full
                // size, unlike Glide.
                byte[] bytes = response.body().bytes();
                final Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
