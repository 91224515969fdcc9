/*
 * Retrofit service with one GET call that fetches the match list from a caller-supplied URL,
 * decoded into MyMatchList.
 */
package com.valmerix.Api;

import android.support.annotation.Keep;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import com.valmerix.Model.MyMatchList;

@Keep
public interface RestApi {

    String BASE_URL = "https://fantasycricket.myteam11.in";
    String PRAMOD_DATA = "dame/ulogin.php";


    /** Match List */
    @GET
    Call<MyMatchList> matchList(@Url String url);

}
