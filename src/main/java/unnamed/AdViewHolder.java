/*
 * Holds one ad grid cell, looking up its icon and name views once at construction so binding can
 * set them without searching the cell again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tsd.piano.music.pro.R;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView nameView;

    public AdViewHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.adview_icon);
        nameView = (TextView) itemView.findViewById(R.id.adview_name);
    }
}
