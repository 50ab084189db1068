/*
 * Holds an icon, a name and a package id as mutable strings, with a getter and a setter for each.
 */
package com.bririlix.talimulislamhindi.Adapter;

public class Talimulmorepojo {


    private String icon;
    private String name;
    private String pckgid;
    /**
     * Takes the values in the order icon, name, package id, and stores null or empty strings as
     * given.
     */
    public Talimulmorepojo(String icon, String name, String pckgid) {
        this.icon = icon;
        this.name = name;
        this.pckgid = pckgid;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPckgid() {
        return pckgid;
    }


    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPckgid(String pckgid) {
        this.pckgid = pckgid;
    }


}
