/*
 * Paging trigger for a RecyclerView laid out by a LinearLayoutManager. Subclasses implement
 * onLoadMore to fetch the page number they are given.
 */
package garvidor.companyapp.training.Component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page when the last item comes into view, then not again until the list has grown. */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    /** The item count when the last page was asked for. */
    private int askedAtCount = 0;
    /**
     * Starts at 1, so the first onLoadMore call receives 2.
     */
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        // Trace: with 10 items and position 9 visible, it records 10 and asks for page 2. Further
        // scrolling at 10 items does nothing until the count passes 10. With 0 items the test 0 >
        // 0 fails, so nothing is asked.
        if (count > askedAtCount && layoutManager.findLastVisibleItemPosition() == count - 1) {
            askedAtCount = count;
            onLoadMore(++currentPage);
        }
    }

    public abstract void onLoadMore(int page);
}
