/*
 * Builds the page list from a page count resource: each row covers five pages, and after every two
 * rows a null placeholder goes into the page list and its index is recorded, so the adapter can
 * show a native ad there. The adapter also gets a one-entry data list holding the book link, and a
 * Glide request manager. The banner container is kept in a field so each lifecycle callback can
 * pass it to the banner helper.
 */
package com.bririlix.talimulislamhindi.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlix.talimulislamhindi.Adapter.TalimulRecyclerAdapter;
import com.bririlix.talimulislamhindi.Adapter.Talimuldatapojo;
import com.bririlix.talimulislamhindi.Adapter.Talimulpagepojo;
import com.bririlix.talimulislamhindi.R;
import com.bririlix.talimulislamhindi.adhelper.TalimulBannerLifeCycle;
import com.bririlix.talimulislamhindi.adhelper.TalimulBannerLoader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The page list: the book's pages in ranges, with a native ad row after every few ranges, and a
 * banner at the bottom.
 */
public class TalimulMainActivity extends AppCompatActivity {
    /** Holds "pos", the adapter position of the selected row, and "prevpos", the one before it. */
    public static SharedPreferences sharedPreferences;
    private static final int PAGES_PER_ROW = 5;
    /**
     * With five pages a row and two rows between ads, an ad row comes before each row whose first
     * page index is a multiple of 10.
     */
    private static final int ROWS_BETWEEN_ADS = 2;

    private RelativeLayout bannerLayout;
    private TalimulRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talimulactivity_main);
        // Assigned before the adapter is built, because the list's selected mark depends on the
        // stored pos.
        sharedPreferences = getSharedPreferences("talimul", MODE_PRIVATE);

        ArrayList<Object> dataList = new ArrayList<>();
        dataList.add(new Talimuldatapojo(getString(R.string.book_link)));
        ArrayList<Object> pageList = new ArrayList<>();
        ArrayList<Integer> adPositions = new ArrayList<>();
        int pageCount = getResources().getInteger(R.integer.page_count);
        for (int first = 0; first < pageCount; first += PAGES_PER_ROW) {
            // first > 0 keeps an ad off the top of the list. The check only runs when another row
            // follows, so the list never ends with an ad. With 25 pages, ad rows go in before
            // first = 10 and first = 20, at page-list indexes 2 and 5, which gives 7 items.
            if (first > 0 && first % (PAGES_PER_ROW * ROWS_BETWEEN_ADS) == 0) {
                // The ad row takes a place of its own, so no page range is lost.
                adPositions.add(pageList.size());
                pageList.add(null);
            }
            // A row ends at the 0-based index of its last page; the last row ends at the page count.
            int end = first + PAGES_PER_ROW;
            // With 25 pages the last row is first = 20, end = 25, stored as (20, 25). With 11
            // pages it is (10, 11), a one-page range.
            pageList.add(new Talimulpagepojo(first, end < pageCount ? end - 1 : pageCount));
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TalimulRecyclerAdapter(this, dataList, pageList, adPositions, Glide.with(this));
        recyclerView.setAdapter(adapter);

        bannerLayout = findViewById(R.id.bannerLayout);
        TalimulBannerLoader.build(this, bannerLayout);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a page: the selected mark follows the stored "pos".
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalimulBannerLifeCycle.onResume(bannerLayout);
    }

    @Override
    protected void onPause() {
        // The banner is paused before the activity itself, the reverse of onResume, where it
        // resumes after.
        TalimulBannerLifeCycle.onPause(bannerLayout);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        TalimulBannerLifeCycle.onDestroy(bannerLayout);
        super.onDestroy();
    }
}
