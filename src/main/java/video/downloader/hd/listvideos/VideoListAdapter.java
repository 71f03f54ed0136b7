/*
 * ArrayAdapter that shows each item as a row with a thumbnail and a title. Every item must be a
 * VideoItem2, because getView casts to it. Rows are always inflated from custom_list_layout,
 * whatever layoutResource is passed, and the stored context and items fields are not read here.
 */
package video.downloader.hd.listvideos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hdvid.eodown.loader.R;

import java.util.ArrayList;

public class VideoListAdapter extends ArrayAdapter
{

    Context context;
    ArrayList items;
    int layoutResource;

    public VideoListAdapter(Context context, int layoutResource, ArrayList items) {
        super(context, layoutResource,items);
        this.context=context;
        this.items=items;
        this.layoutResource=layoutResource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Reuses a recycled row when the list passes one, and inflates only when convertView is
        // null.
        if(view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.custom_list_layout,null, true);
        }

        // Both the image and the text are set on every call, so a recycled row keeps no content
        // from its earlier item.
        VideoItem2 video = (VideoItem2)getItem(position);

        ImageView image = (ImageView) view.findViewById(R.id.imagevideoID);
        TextView  libelle= (TextView) view.findViewById(R.id.namevideoID);

        image.setImageBitmap(video.getThumbnail());
        libelle.setText(video.getTitle());



        return view;
    }
}
