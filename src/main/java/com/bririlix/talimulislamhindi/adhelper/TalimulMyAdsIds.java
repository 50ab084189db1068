/*
 * Process-wide store for the AdMob, Audience Network and StartApp app and unit ids. getInstance
 * lazily creates the single instance under the class lock. Every id stays null until its setter
 * runs, and the banner loader skips a network whose banner id is null, so the setters must run
 * before ads are built.
 */
package com.bririlix.talimulislamhindi.adhelper;

public class TalimulMyAdsIds {
    public static TalimulMyAdsIds myAdsIds;

    private String adMobAppId;
    private String adMobBanner;
    private String adMobInter;
    private String adMobNative;

    private String fbBanner;
    private String fbInter;
    private String fbNative;

    private String startAppId;

    /**
     * Synchronized so two first callers cannot each create an instance; the public static field
     * can still be read or replaced directly.
     */
    public static synchronized TalimulMyAdsIds getInstance(){
        if (myAdsIds==null){
            myAdsIds=new TalimulMyAdsIds();
        }
        return  myAdsIds;

    }

    public String getAdMobAppId() {
        return adMobAppId;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public String getAdMobInter() {
        return adMobInter;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getFbInter() {
        return fbInter;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public void setAdMobAppId(String adMobAppId) {
        this.adMobAppId = adMobAppId;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public void setAdMobInter(String adMobInter) {
        this.adMobInter = adMobInter;
    }

    public void setAdMobNative(String adMobNative) {
        this.adMobNative = adMobNative;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public void setFbInter(String fbInter) {
        this.fbInter = fbInter;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public void setStartAppId(String startAppId) {
        this.startAppId = startAppId;
    }
}
