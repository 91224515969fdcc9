/*
 * Loads the match list from a remote endpoint and shows the upcoming matches in a RecyclerView.
 * onCreate sets up the list and starts an asynchronous Retrofit call built by Global.initRetrofit.
 * On a response with a body, the returned matches replace the field. Those that are neither
 * completed nor started are copied into a new list, which is handed to a fresh MatchListAdapter. A
 * failed call only shows a toast.
 */
package com.valmerix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valmerix.Model.Match;
import com.valmerix.Model.MyMatchList;
import com.valmerix.Utils.Global;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class MatchListActvity extends AppCompatActivity {
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matchlist_actvity);
        recyclerView=findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The list is replaced entirely when a response body arrives.
        matches.clear();
        Global.initRetrofit(this)
                .matchList("MobileGetMatch/GetMatchList?matchType=1&IsAppType=1")
                .enqueue(new Callback<MyMatchList>() {

                    @Override
                    public void onResponse(Call<MyMatchList> call, Response<MyMatchList> response) {

                        if (response.body() != null) {
                            // Replaces the field with the server's list, which may be null.
                            matches = response.body().getMatch();


                            List<Match> matchList=new ArrayList<>();
                            if (matches != null && matches.size() > 0) {
                                for (int mat = 0; mat < matches.size(); mat++) {

                                    // "contains" is case-sensitive while "equalsIgnoreCase" is
                                    // not: "completed" and "STARTED" are dropped, "Upcoming" is
                                    // kept.
                                    if (!matches.get(mat).getStatus().contains("completed") && !matches.get(mat).getStatus().equalsIgnoreCase("started")) {

                                        matchList.add(matches.get(mat));
                                    }
                                }
                            }

                            // Set even when nothing passes the filter, giving an empty list; a
                            // null body leaves no adapter at all.
                            recyclerView.setAdapter(new MatchListAdapter(MatchListActvity.this,matchList));




                        }
                    }

                    @Override
                    public void onFailure(Call<MyMatchList> call, Throwable t) {
                        // No retry is made; the list stays empty.
                        Global.showToast(MatchListActvity.this,"Something went to wrong!!");

                    }
                });

    }

    /**
     * Initialised here so the clear() at the start of onCreate has a list to work on.
     */
    ArrayList<Match> matches=new ArrayList<>();
}
