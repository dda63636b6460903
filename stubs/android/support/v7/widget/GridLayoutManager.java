// Stand-in for the support library's GridLayoutManager: a span count of columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Ignored in this stub, while the real one switches the scroll direction.
     */
    public void setOrientation(int orientation) {
    }
}
