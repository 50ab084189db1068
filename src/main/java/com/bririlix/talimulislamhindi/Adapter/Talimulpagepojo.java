package com.bririlix.talimulislamhindi.Adapter;

/**
 * Pairs the first page of a range with its last page. The getters are package-private.
 */
public class Talimulpagepojo {
    private int firstPage;
    private int lastPage;

    public Talimulpagepojo(int firstPage, int lastPage){
        this.firstPage=firstPage;
        this.lastPage=lastPage;
    }

    int getFirstPage() {
        return firstPage;
    }

    int getLastPage() {
        return lastPage;
    }
}
