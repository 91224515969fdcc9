/*
 * Binds each Match to a card that shows both team flags, the related name, both team names and a
 * fixed status. Tapping a card stores that match's id and a "Team1 Vs Team2" title in
 * PreferenceManager. It then opens a popup menu; the item with id cl starts ShowTeamActvity, which
 * reads those stored values. Flags load through Glide into the holder's RoundedImageViews. add()
 * appends to the list passed to the constructor and redraws everything.
 */
package com.valmerix;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.v7.app.c;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.Model.Match;
import com.valmerix.Utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Keep
public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchViewHolder> {

    /**
     * The caller's list reference is kept as is, so add() and getItemCount() work on that same
     * object.
     */
    private List<Match> matchList;
    private Context mContext;
    private Random mRandom = new Random();

    /**
     * The context is used both for Glide and for inflating the popup and starting activities, so
     * it must be an activity context.
     */
    public MatchListAdapter(Context context, List<Match> matchList) {
        this.matchList = matchList;
        this.mContext = context;


    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fantasy_item_match_layout, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MatchViewHolder holder, int position) {
        // Final so the click listener below can read this row's match after binding.
        final Match match = matchList.get(position);
        c.k();


            // The flag value from Match is passed straight to load(); each bind starts a new
            // request into the recycled view.
            Glide.with(mContext)
                    .load(match.getTeamFlag1())
                    .apply(new RequestOptions()
                            .b()
                            .c())
                    .into(holder.teamFlag1Image);


            Glide.with(mContext)
                    .load(match.getTeamFlag2())
                    .apply(new RequestOptions()
                            .b()
                            .c())
                    .into(holder.teamFlag2Image);


            holder.relatedName.setText(match.getRelatedName());
            holder.teamOneName.setText(match.getTeamName1());
            holder.teamTwoName.setText(match.getTeamName2());

            // Always shown as "Not Started", whatever status the match holds.
            holder.matchStatus.setText("Not Started");


            // A new listener is set on every bind, replacing the one from the row's earlier
            // position.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Written before the menu opens, so the stored match id and title change even
                    // if the menu is dismissed.
                    PreferenceManager.SetMatchId(match.getMatchId());
                    // With team names "A" and "B" the stored title is "A Vs B", which
                    // ShowTeamActvity prefixes with "View Team: ".
                    PreferenceManager.SetTeamName(match.getTeamName1()+" Vs "+match.getTeamName2());


                    // Anchored to the tapped card, so the menu appears next to it.
                    PopupMenu popup=new PopupMenu(mContext,holder.cardView);
                    popup.getMenuInflater().inflate(R.menu.pop_menu,popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Any other menu item does nothing.
                            if (item.getItemId() == R.id.cl) {
                                Intent intent= new Intent(mContext, ShowTeamActvity.class);
                                mContext.startActivity(intent);
                            }
                            // Returns true for every item, so every click counts as handled.
                            return true;
                        }
                    });
                    popup.show();

                }
            });
    }

    /**
     * Returns a value from min to max inclusive; max 5, min 2 gives nextInt(4) + 2, so 2 to 5.
     */
    protected int getRandomIntInRange(int max, int min) {
        return mRandom.nextInt((max - min) + 1) + min;
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    /**
     * Grows the caller's list too, since no copy was made, and then rebinds every row.
     */
    public void add(ArrayList<Match> arrayList) {
       matchList.addAll(arrayList);
       notifyDataSetChanged();
    }


    /**
     * Looks up each view once per inflated card, so binding only sets contents.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView teamFlag1Image,teamFlag2Image;
        TextView relatedName,teamOneName,teamTwoName,matchStatus;
        CardView cardView;

        public MatchViewHolder(View view) {
            super(view);

            cardView=view.findViewById(R.id.card_view);
            teamFlag1Image=view.findViewById(R.id.iv_player);
            teamFlag2Image=view.findViewById(R.id.iv_team_two);
            teamOneName=view.findViewById(R.id.tv_team_one_name);
            teamTwoName=view.findViewById(R.id.tv_team_two_name);
            relatedName=view.findViewById(R.id.tv_player_name);
            matchStatus=view.findViewById(R.id.tv_player_point);

        }

    }


}
