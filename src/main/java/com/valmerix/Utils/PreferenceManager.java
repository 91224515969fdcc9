/*
 * Keeps small app-wide values in one private SharedPreferences file through static getter/setter
 * pairs. The Application subclass opens the file and a single shared Editor in onCreate, so every
 * static method depends on onCreate having run first; calling one earlier meets null fields. Each
 * setter writes one key and commits at once, and each getter returns a fixed default when its key
 * is missing.
 */
package com.valmerix.Utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;

/**
 * The lint warning about edits without commit is suppressed because the Editor is created once in
 * onCreate and only committed later, by each setter.
 */
@SuppressLint("CommitPrefEdits")
public class PreferenceManager extends Application {
    /**
     * Static so the getters and setters can reach them without an instance; both are assigned only
     * in onCreate.
     */
    static SharedPreferences preferences;
    /**
     * One Editor serves all writes, and commit() pushes every pending change on it, so writes from
     * different threads can land in the same commit.
     */
    static SharedPreferences.Editor prefEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        // MODE_PRIVATE limits the file to this app's user ID; renaming "news" would read from a
        // new empty file, so every getter would fall back to its default.
        preferences = getSharedPreferences("news", MODE_PRIVATE);
        prefEditor = preferences.edit();
    }

    public static void SetCount(int value) {
        // commit() writes synchronously on the calling thread and returns whether it succeeded;
        // every setter here drops that result.
        prefEditor.putInt("loopcount", value).commit();
    }

    public static int GetCount() {
        // Returns 10 when no count has been saved yet, for example on first launch.
        return preferences.getInt("loopcount", 10);
    }

    public static void SetStatus(Boolean value) {
        prefEditor.putBoolean("status", value).commit();
    }

    public static void Setnextcursor(String value) {
        prefEditor.putString("nextcursor", value).commit();
    }

    public static String Getnextcursor() {
        return preferences.getString("nextcursor", "");
    }

    public static void SetmovieDesc(String value) {
        prefEditor.putString("movieDesc", value).commit();
    }

    public static String GetmovieDesc() {
        return preferences.getString("movieDesc", "");
    }

    public static void SetPhoneNo(String value) {
        prefEditor.putString("PhoneNo", value).commit();
    }

    public static String GetPhoneNo() {
        return preferences.getString("PhoneNo", "");
    }

    public static String Getlastservicename() {
        return preferences.getString("lastnam", ".000webhostapp.com/");
    }


    public static void Setuser_id(String value) {
        prefEditor.putString("user_id", value).commit();
    }

    public static String getEula() {
        return preferences.getString("eula", "");
    }

    public static void Setsession_id(String value) {
        prefEditor.putString("session_id", value).commit();
    }

    public static String Getsession_id() {
        return preferences.getString("session_id", "");
    }

    /**
     * Never null, because getBoolean yields false for a missing key before it is boxed.
     */
    public static Boolean GetStatus() {
        return preferences.getBoolean("status", false);
    }

    public static void SetMStatus(Boolean value) {
        prefEditor.putBoolean("Mstatus", value).commit();
    }

    public static Boolean GetMStatus() {
        return preferences.getBoolean("Mstatus", false);
    }



    public static void SetloopStatus(Boolean value) {
        prefEditor.putBoolean("loopstatus", value).commit();
    }

    public static Boolean GetloopStatus() {
        return preferences.getBoolean("loopstatus", false);
    }

    /**
     * Writes the same "loopstatus" key as SetloopStatus, so both setter pairs read and overwrite
     * one shared value.
     */
    public static void SetIStatus(Boolean value) {
        prefEditor.putBoolean("loopstatus", value).commit();
    }

    public static Boolean GetIStatus() {
        return preferences.getBoolean("loopstatus", false);
    }

    public static void SetloopStartStatus(Boolean value) {
        // "startloopstatus" is a separate key from "loopstatus", so the two flags change
        // independently.
        prefEditor.putBoolean("startloopstatus", value).commit();
    }

    public static Boolean GetloopStartStatus() {
        return preferences.getBoolean("startloopstatus", false);
    }

    /**
     * "group" and "groups" are distinct keys; setting one leaves the other unchanged.
     */
    public static void Setgroup(Boolean value) {
        prefEditor.putBoolean("group", value).commit();
    }

    public static Boolean Getgroup() {
        return preferences.getBoolean("group", false);
    }

    public static void Setgroups(Boolean value) {
        prefEditor.putBoolean("groups", value).commit();
    }

    public static Boolean Getgroups() {
        return preferences.getBoolean("groups", false);
    }

    public static void Setsingle(Boolean value) {
        prefEditor.putBoolean("single", value).commit();
    }

    public static Boolean Getsingle() {
        return preferences.getBoolean("single", false);
    }

    public static void SetMatchId(String value) {
        prefEditor.putString("MatchId", value).commit();
    }

    public static String GetMatchId() {
        return preferences.getString("MatchId", "");
    }

    public static void SetTeamText(String value) {
        prefEditor.putString("TeamText", value).commit();
    }

    public static String GetTeamText() {
        return preferences.getString("TeamText", "");
    }

    public static void SetTeamText2(String value) {
        prefEditor.putString("TeamText2", value).commit();
    }

    public static String GetTeamText2() {
        return preferences.getString("TeamText2", "");
    }

    public static void SetTeamText3(String value) {
        prefEditor.putString("TeamText3", value).commit();
    }

    public static String GetTeamText3() {
        return preferences.getString("TeamText3", "");
    }

    public static void SetTeamName(String value) {
        prefEditor.putString("TeamName", value).commit();
    }

    public static String GetTeamName() {
        return preferences.getString("TeamName", "");
    }


    public static void setIMEI(String value) {
        // The fully qualified access reaches the same static fields as the plain form used
        // elsewhere and behaves identically.
        com.valmerix.Utils.PreferenceManager.prefEditor.putString("IMEI", value).commit();
    }

    public static String getIMEI() {
        return com.valmerix.Utils.PreferenceManager.preferences.getString("IMEI", "");
    }

    public static void Setuservalid(Boolean value) {
        prefEditor.putBoolean("uservalid", value).commit();
    }

    public static Boolean Getuservalid() {
        return preferences.getBoolean("uservalid", false);
    }
    public static void Setapkversion(Boolean value) {
        prefEditor.putBoolean("apkversion", value).commit();
    }
    public static Boolean Getapkversion() {
        return preferences.getBoolean("apkversion", false);
    }
}
