/*
 * Immutable holder for an ad's package string, image string and optional name; the two-argument
 * constructor leaves the name null, so getAdname returns null for objects built that way.
 */
package com.bririlix.talimulislamhindi.Pojo;

public class TalimulImagePojo {
    private  String adPackage;
    private  String adImage;
    private String adName;
    public TalimulImagePojo(String adPckg, String adImage){
        this.adPackage=adPckg;
        this.adImage=adImage;
    }
    public String getAdimage(){
        return adImage;
    }
    public String getAdname(){
        return  adName;
    }
    public String getAdpkg(){
        return adPackage;
    }

    public TalimulImagePojo(String adPckg, String adImage,String adName){
        this.adPackage=adPckg;
        this.adImage=adImage;
        this.adName=adName;
    }
}
