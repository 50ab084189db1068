package com.bririlix.talimulislamhindi.Adapter;

/**
 * Pairs a page number with its page id. The getters are package-private.
 */
public class Talimulpagepojo {
    private int pageNumber;
    private int pageId;

    public Talimulpagepojo(int pageNumber, int pageId){
        this.pageNumber=pageNumber;
        this.pageId=pageId;
    }

    int getPageNumber() {
        return pageNumber;
    }

    int getPageId() {
        return pageId;
    }
}
