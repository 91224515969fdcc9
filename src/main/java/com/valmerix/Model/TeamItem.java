/*
 * Plain bean that holds a team text and its match id; the getters and setters do no checks, so
 * null or empty values pass through unchanged.
 */
package com.valmerix.Model;

/**
 * A match's team, stored under team/&lt;MatchId&gt; by its field names.
 */
public class TeamItem {
    private String team;

    private String match_id;

    public String getTeam ()
    {
        return team;
    }

    public void setTeam (String team)
    {
        this.team = team;
    }

    public String getMatch_id ()
    {
        return match_id;
    }

    public void setMatch_id (String match_id)
    {
        this.match_id = match_id;
    }
}
