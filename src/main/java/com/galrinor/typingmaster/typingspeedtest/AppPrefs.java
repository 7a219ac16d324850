/*
 * Wraps one private SharedPreferences file with a getter and setter per stored setting. The
 * constructor opens the file and a single editor that every setter reuses; each setter puts one
 * value and commits it at once, so a later getter on any AppPrefs for the same file sees it. Keys
 * are kept as instance String fields whose values match their names. Every setting is stored as a
 * string except the first-launch setting, which is a boolean.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs
{
    /**
     * Name of the preferences file; every AppPrefs instance opened with it reads and writes the
     * same stored values.
     */
    public static final String USER_PREFS = "USER PREFS";
    public static final String DIALOG_RETURN_SCOPES_TRUE = "true";
    /**
     * A different key from isFirstTime, so the boolean first-launch setting and the string
     * isFirstTime setting are separate entries that never affect each other.
     */
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    /**
     * Both are set once in the constructor; the editor is shared by all setters, and since each
     * setter commits right after its put, no change is left pending between calls.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * Each key field holds its own name as its value, and the setters write this.Key because a
     * parameter of the same name shadows the field; a getter called before its setter returns the
     * empty string default.
     */
    public String BokehURL = "BokehURL";
    public String BIT128 = "BIT128";
    public String currentNoOfImages = "currentNoOfImages";
    public String FrameId = "FrameId";
    public String PipId = "PipId";
    public String WaterURL = "WaterURL";
    public String CreativeURL = "CreativeURL";
    public String PhotoEffectURL = "PhotoEffectURL";
    public String PhotoFilterURL = "PhotoFilterURL";
    public String LightLikesURL = "LightLikesURL";
    public String LensFlairURL = "LensFlairURL";
    public String ShimmerURL = "ShimmerURL";
    public String TypoURL = "TypoURL";
    public String setIsPermission = "setIsPermission";
    public String isFirstTime = "isFirstTime";
    public String FrameType = "FrameType";
    public String LovePhoto = "LovePhoto";
    public String DownloadCNT = "DownloadCNT";
    public String FrameName = "FrameName";
    public String ColorSplashURL = "ColorSplashURL";
    public String CategoryName = "CategoryName";
    public String DownloadURL = "DownloadURL";
    public String isFirstTimeLoading="isFirstTimeLoading";
    public String FileName="FileName";
    public String isRatingDialog="isRatingDialog";
    public String isTutorialDialog="isTutorialDialog";


    /**
     * Package-private unlike the other keys, but used the same way by getPipName and setPipName.
     */
    String PipName = "PipName";

    /**
     * Opens the file in MODE_PRIVATE so only this app can read it, and creates the one editor the
     * setters share.
     */
    public AppPrefs(Context context)
    {
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    /**
     * Returns the empty string when the key has never been written, so a fresh install reads ""
     * rather than null.
     */
    public String getisFirstTime() {
        return appSharedPref.getString(isFirstTime, "");
    }

    /**
     * commit writes synchronously on the calling thread and returns a success flag, which every
     * setter here discards.
     */
    public void setisFirstTime(String firstTime) {
        prefEditor.putString(isFirstTime, firstTime).commit();
    }

    /**
     * The only setter that stores a boolean; it puts and commits in two statements, with the same
     * effect as the chained form used elsewhere.
     */
    public void setFirstTimeLaunch(boolean isFirstTime)
    {
        prefEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        prefEditor.commit();
    }

    /**
     * Defaults to true, so this reads true until setFirstTimeLaunch(false) has been committed.
     */
    public boolean isFirstTimeLaunch()
    {
        return appSharedPref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public String getFrameId() {
        return appSharedPref.getString(FrameId, "");
    }

    public void setFrameId(String FrameId) {
        prefEditor.putString(this.FrameId, FrameId).commit();
    }

    public String getIsPermission() {
        return appSharedPref.getString(setIsPermission, "");
    }

    public void setIsPermission(String setIsPermission) {
        prefEditor.putString(this.setIsPermission, setIsPermission).commit();
    }

    public String getcurrentNoOfImages() {
        return appSharedPref.getString(currentNoOfImages, "");
    }

    public void setcurrentNoOfImages(String currentNoOfImages) {
        prefEditor.putString(this.currentNoOfImages, currentNoOfImages).commit();
    }

    public String getWaterURL() {
        return appSharedPref.getString(WaterURL, "");
    }

    public void setWaterURL(String WaterURL) {
        prefEditor.putString(this.WaterURL, WaterURL).commit();
    }

    public String getFrameType() {
        return appSharedPref.getString(FrameType, "");
    }

    public void setFrameType(String FrameType) {
        prefEditor.putString(this.FrameType, FrameType).commit();
    }

    public String getFrameName() {
        return appSharedPref.getString(FrameName, "");
    }

    public void setFrameName(String FrameName)
    {
        prefEditor.putString(this.FrameName, FrameName).commit();
    }

    public String getLovePhoto() {
        return appSharedPref.getString(LovePhoto, "");
    }

    public void setLovePhoto(String LovePhoto)
    {
        prefEditor.putString(this.LovePhoto, LovePhoto).commit();
    }

    public String getShimmerURL() {
        return appSharedPref.getString(ShimmerURL, "");
    }

    public void setShimmerURL(String ShimmerURL)
    {
        prefEditor.putString(this.ShimmerURL, ShimmerURL).commit();
    }


    public String getDownloadCNT() {
        return appSharedPref.getString(DownloadCNT, "");
    }

    public void setDownloadCNT(String DownloadCNT)
    {
        prefEditor.putString(this.DownloadCNT, DownloadCNT).commit();
    }



    public String getCategoryName() {
        return appSharedPref.getString(CategoryName, "");
    }

    public void setCategoryName(String CategoryName)
    {
        prefEditor.putString(this.CategoryName, CategoryName).commit();
    }

    public String getTypoURL() {
        return appSharedPref.getString(TypoURL, "");
    }

    public void setTypoURL(String TypoURL)
    {
        prefEditor.putString(this.TypoURL, TypoURL).commit();
    }

    public String getColorSplashURL() {
        return appSharedPref.getString(ColorSplashURL, "");
    }

    public void setColorSplashURL(String ColorSplashURL)
    {
        prefEditor.putString(this.ColorSplashURL, ColorSplashURL).commit();
    }


    public String getPipId() {
        return appSharedPref.getString(PipId, "");
    }

    public void setPipId(String pipId)
    {
        prefEditor.putString(this.PipId, pipId).commit();
    }

    public String getLightLikesURL() {
        return appSharedPref.getString(LightLikesURL, "");
    }

    public void setLightLikesURL(String LightLikesURL)
    {
        prefEditor.putString(this.LightLikesURL, LightLikesURL).commit();
    }

    public String getLensFlairURL() {
        return appSharedPref.getString(LensFlairURL, "");
    }

    public void setLensFlairURL(String LensFlairURL)
    {
        prefEditor.putString(this.LensFlairURL, LensFlairURL).commit();
    }

    public String getCreativeURL() {
        return appSharedPref.getString(CreativeURL, "");
    }

    public void setCreativeURL(String CreativeURL)
    {
        prefEditor.putString(this.CreativeURL, CreativeURL).commit();
    }

    public String getPhotoFilterURL() {
        return appSharedPref.getString(PhotoFilterURL, "");
    }

    public void setPhotoFilterURL(String PhotoFilterURL)
    {
        prefEditor.putString(this.PhotoFilterURL, PhotoFilterURL).commit();
    }

    public String getBokehURL() {
        return appSharedPref.getString(BokehURL, "");
    }

    public void setBokehURL(String BokehURL)
    {
        prefEditor.putString(this.BokehURL, BokehURL).commit();
    }

    public String getPhotoEffectURL() {
        return appSharedPref.getString(PhotoEffectURL, "");
    }

    public void setPhotoEffectURL(String PhotoEffectURL)
    {
        prefEditor.putString(this.PhotoEffectURL, PhotoEffectURL).commit();
    }


    public String getBIT128() {
        return appSharedPref.getString(BIT128, "");
    }

    public void setBIT128(String BIT128) {
        prefEditor.putString(this.BIT128, BIT128).commit();
    }



    public String getDownloadURL() {
        return appSharedPref.getString(DownloadURL, "");
    }

    /**
     * Writes the argument under the DownloadURL key, which getDownloadURL reads back; the BIT128
     * entry is untouched.
     */
    public void setDownloadURL(String BIT128) {
        prefEditor.putString(this.DownloadURL, BIT128).commit();
    }


    /**
     * Reads the BIT128 key, so it always returns the same value as getBIT128; setBIT128 is the way
     * to change it.
     */
    public String getText() {
        return appSharedPref.getString(BIT128, "");
    }

    public String getFileName() {
        return appSharedPref.getString(FileName, "");
    }

    public void setFileName(String str) {
        prefEditor.putString(this.FileName, str).commit();
    }

    public String getIsFirstTimeLoading() {
        return appSharedPref.getString(isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String isFirstTimeLoading)
    {
        prefEditor.putString(this.isFirstTimeLoading, isFirstTimeLoading).commit();
    }

    public String getisRatingDialog() {
        return appSharedPref.getString(isRatingDialog, "");
    }

    public void setisRatingDialog(String isRatingDialog)
    {
        prefEditor.putString(this.isRatingDialog, isRatingDialog).commit();
    }

    public String getisTutorialDialog() {
        return appSharedPref.getString(isTutorialDialog, "");
    }

    public void setisTutorialDialog(String isTutorialDialog)
    {
        prefEditor.putString(this.isTutorialDialog, isTutorialDialog).commit();
    }


    public String getPipName() {
        return appSharedPref.getString(PipName, "");
    }

    public void setPipName(String PipName)
    {
        prefEditor.putString(this.PipName, PipName).commit();
    }


}
