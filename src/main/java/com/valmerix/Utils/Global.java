package com.valmerix.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valmerix.Api.RestApi;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Global {
    /**
     * Captures the dash-separated widths after "__w-", e.g. "__w-320-640-1080__" gives group
     * "320-640-1080".
     */
    public static final Pattern PATTERN = Pattern.compile("__w-((?:-?\\d+)+)__");

    //init retrofit
    public static RestApi initRetrofit(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(10,TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30,TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                // The "valmerix.api" system property points the app at another server of the same API.
                .baseUrl(System.getProperty("valmerix.api", RestApi.BASE_URL))
                // Callbacks reach the app on the main thread, as Retrofit gives them on a phone.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(httpClient.build())
                .build();

        //init apiInterface
        return retrofit.create(RestApi.class);
    }

    //parse url: replaces the "__w-<widths>__" marker with the first width that fits the screen
    public static String getUrl(String url) {
        Matcher matcher = PATTERN.matcher(url);
        int w = 0;
        if (matcher.find()) {
            String[] widths = matcher.group(1).split("-");
            // Widths are tried in the given order and the first at least as wide as the screen
            // wins: on a 720px screen, 320-640-1080 picks 1080. If none fits, the last one stays.
            for (String widthValue : widths) {
                w = Integer.parseInt(widthValue);
                if (w >= getScreenWidth()) {
                    break;
                }
            }
            // The whole marker, underscores included, is replaced, so "a__w-320__.jpg" becomes
            // "aw320.jpg"; a last width of zero leaves the url unchanged.
            if (w > 0) {
                url = matcher.replaceFirst("w" + w);
            }
        }
        return url;
    }

    //get width of screen
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    //get height of screen
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    //show toast
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


}
