/*
 * A string holder never changed after construction; the page list puts one in its data list,
 * holding the book link.
 */
package com.bririlix.talimulislamhindi.Adapter;

/**
 * One entry of the data list; its key is the link of the book that every page range opens.
 */
public class Talimuldatapojo {
    private String key;

    public Talimuldatapojo(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
