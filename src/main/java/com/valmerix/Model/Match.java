/*
 * Holds one match entry from the match list response as plain String fields with getter/setter
 * pairs and a debug toString. Gson fills the private fields directly by name, and the shared Gson
 * instance is built with default settings, so each field name must stay spelled exactly as its
 * JSON key.
 */
package com.valmerix.Model;

public class Match {
    /**
     * Every value, including times, dates and the ID, is kept as the raw String from the response;
     * nothing is parsed or validated here, so callers must handle null or malformed text.
     */
    private String MatchType;

    private String StatusInfo;

    private String Status;

    private String CurrentTime;

    /**
     * Renaming this field, underscore included, would change the JSON key Gson looks for and leave
     * the value null.
     */
    private String Start_Date;

    private String TeamName2;

    /**
     * TeamName1 and TeamName2 are declared in reverse order, which has no effect on decoding
     * because Gson matches fields by name.
     */
    private String TeamName1;

    private String IsAppType;

    private String TeamFlag1;

    private String TeamFlag2;

    private String RelatedName;

    private String MatchId;

    public String getMatchType ()
    {
        return MatchType;
    }

    public void setMatchType (String MatchType)
    {
        this.MatchType = MatchType;
    }

    public String getStatusInfo ()
    {
        return StatusInfo;
    }

    public void setStatusInfo (String StatusInfo)
    {
        this.StatusInfo = StatusInfo;
    }

    public String getStatus ()
    {
        return Status;
    }

    public void setStatus (String Status)
    {
        this.Status = Status;
    }

    public String getCurrentTime ()
    {
        return CurrentTime;
    }

    public void setCurrentTime (String CurrentTime)
    {
        this.CurrentTime = CurrentTime;
    }

    public String getStart_Date ()
    {
        return Start_Date;
    }

    public void setStart_Date (String Start_Date)
    {
        this.Start_Date = Start_Date;
    }

    public String getTeamName2 ()
    {
        return TeamName2;
    }

    public void setTeamName2 (String TeamName2)
    {
        this.TeamName2 = TeamName2;
    }

    public String getTeamName1 ()
    {
        return TeamName1;
    }

    public void setTeamName1 (String TeamName1)
    {
        this.TeamName1 = TeamName1;
    }

    public String getIsAppType ()
    {
        return IsAppType;
    }

    public void setIsAppType (String IsAppType)
    {
        this.IsAppType = IsAppType;
    }

    public String getTeamFlag1 ()
    {
        return TeamFlag1;
    }

    public void setTeamFlag1 (String TeamFlag1)
    {
        this.TeamFlag1 = TeamFlag1;
    }

    public String getTeamFlag2 ()
    {
        return TeamFlag2;
    }

    public void setTeamFlag2 (String TeamFlag2)
    {
        this.TeamFlag2 = TeamFlag2;
    }

    public String getRelatedName ()
    {
        return RelatedName;
    }

    public void setRelatedName (String RelatedName)
    {
        this.RelatedName = RelatedName;
    }

    public String getMatchId ()
    {
        return MatchId;
    }

    public void setMatchId (String MatchId)
    {
        this.MatchId = MatchId;
    }

    /**
     * Prints every field in declaration order for logging; a null field prints as the text null
     * rather than throwing.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [MatchType = "+MatchType+", StatusInfo = "+StatusInfo+", Status = "+Status+", CurrentTime = "+CurrentTime+", Start_Date = "+Start_Date+", TeamName2 = "+TeamName2+", TeamName1 = "+TeamName1+", IsAppType = "+IsAppType+", TeamFlag1 = "+TeamFlag1+", TeamFlag2 = "+TeamFlag2+", RelatedName = "+RelatedName+", MatchId = "+MatchId+"]";
    }
}
