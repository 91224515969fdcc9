/*
 * Wraps the whole match list response: status strings plus the list of Match entries that Gson
 * decodes from the JSON array named match. Like Match, it relies on Gson setting each field by its
 * exact name.
 */
package com.valmerix.Model;

import java.util.ArrayList;

public class MyMatchList {
    private String IsBock;

    private String IsShowPop;

    private String ErrorMessage;

    /**
     * Lowercase, unlike the other fields, because it has to equal the JSON key; if that key is
     * absent the list stays null, so callers should check before iterating.
     */
    private ArrayList<Match> match;

    private String Success;

    public String getIsBock ()
    {
        return IsBock;
    }

    public void setIsBock (String IsBock)
    {
        this.IsBock = IsBock;
    }

    public String getIsShowPop ()
    {
        return IsShowPop;
    }

    public void setIsShowPop (String IsShowPop)
    {
        this.IsShowPop = IsShowPop;
    }

    public String getErrorMessage ()
    {
        return ErrorMessage;
    }

    public void setErrorMessage (String ErrorMessage)
    {
        this.ErrorMessage = ErrorMessage;
    }

    public ArrayList<Match> getMatch() {
        return match;
    }

    public void setMatch(ArrayList<Match> match) {
        this.match = match;
    }

    public String getSuccess ()
    {
        return Success;
    }

    public void setSuccess (String Success)
    {
        this.Success = Success;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [ IsBock = "+IsBock+", IsShowPop = "+IsShowPop+", ErrorMessage = "+ErrorMessage+", match = "+match+", Success = "+Success+"]";
    }
}
