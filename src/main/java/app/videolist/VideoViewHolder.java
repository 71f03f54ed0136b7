package app.videolist;

import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.FileOpener;

import hdvid.eodown.loader.R;

/**
 * One holder serves both the card and its menu button, and onClick tells them apart by view id.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView title;
        ImageView thumbnail;
        private ImageButton menuButton;
        ImageView playIcon;
        private CardView cardView;
		final VideoListAdapter adapter;

		public VideoViewHolder(VideoListAdapter videoListAdapter, View v) {
            super(v);
			adapter = videoListAdapter;
            thumbnail = (ImageView) v.findViewById(R.id.imageView);
            playIcon = (ImageView) v.findViewById(R.id.iconplayer);
            title = (TextView) v.findViewById(R.id.title);
            menuButton = (ImageButton) v.findViewById(R.id.menu);
            cardView = (CardView) v.findViewById(R.id.card_view);
            // Both clicks go to this holder; the ids in adapter.clickIds decide which action runs.
            menuButton.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is looked up before checking the id, so adapter.files must still hold an
            // entry at the index getAdapterPosition() returns.
            final VideoFile item=adapter.files.get(getAdapterPosition());
            // clickIds[0] must be the menu button's id and clickIds[1] the card's id. Any other id
            // does nothing.
            if(adapter.clickIds[0]==v.getId()){

                //on menu pressed show popup menu
                PopupMenu popup = new PopupMenu(adapter.activity,menuButton );
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenuItemListener(this,item));
                // Shown only after the menu is inflated and its listener is set, so the first tap
                // already has items and a handler.
                popup.show();

            } else if(adapter.clickIds[1]==v.getId()){

                //on card pressed open the file
                FileOpener.openFile(item.getPath(), adapter.activity);

            }
        }
    }
