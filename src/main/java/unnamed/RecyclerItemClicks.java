/*
 * Attaches one click callback to the item views of a RecyclerView, reporting each tapped view
 * together with its adapter position as read at tap time.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerItemClicks {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;

    private RecyclerItemClicks(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static RecyclerItemClicks addTo(RecyclerView recyclerView) {
        return new RecyclerItemClicks(recyclerView);
    }

    /**
     * Only children present now get a listener, so this must run after the adapter has created the
     * item views; views added later stay without one.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(recyclerView, recyclerView.getChildAdapterPosition(v), v);
                }
            });
        }
    }
}
