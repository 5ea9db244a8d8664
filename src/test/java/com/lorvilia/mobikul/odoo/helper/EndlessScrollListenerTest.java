/*
 * Checks that EndlessScrollListener asks for one page at a time and asks for the next only after
 * the list has grown. A real RecyclerView with 12 rows, each 10 pixels high, is laid out in a 100
 * by 1000 pixel box, so every row, including the last, is visible. onScrolled is called directly
 * instead of by scrolling, and an anonymous subclass only records the page numbers it is asked
 * for. Raising the adapter's count to 24 is how the test signals that a page has arrived.
 */
package com.lorvilia.mobikul.odoo.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Mutable, so the test can grow the list between scrolls; rows are fixed at 10 pixels and
         * binding does nothing.
         */
        int count;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Measures and lays out the list by hand at 100 by 1000 pixels, so the layout manager has
     * laid-out rows to report. This must be repeated after the row count changes.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 1000);
    }

    @Test
    public void loadsOnePageNearTheEndAndWaitsUntilTheListGrows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        list.setLayoutManager(manager);
        Rows rows = new Rows();
        rows.count = 12;
        list.setAdapter(rows);
        activity.setContentView(list);
        layOut(list);

        List<Integer> pages = new ArrayList<>();
        EndlessScrollListener listener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        };
        // The first scroll only records the item count; the next one, with the last row near the end, loads page 1.
        listener.onScrolled(list, 0, 1);
        // The third call asks for nothing more, because the count has not changed since page 1 was
        // requested.
        listener.onScrolled(list, 0, 1);
        listener.onScrolled(list, 0, 1);
        assertEquals(List.of(1), pages);

        // Once the page has arrived (the list grew), reaching the end again asks for page 2.
        rows.count = 24;
        // At 24 rows of 10 pixels the whole list still fits in 1000 pixels, so the last row is
        // visible again and page 2 follows.
        rows.notifyDataSetChanged();
        layOut(list);
        listener.onScrolled(list, 0, 1);
        listener.onScrolled(list, 0, 1);
        assertEquals(List.of(1, 2), pages);
    }
}
