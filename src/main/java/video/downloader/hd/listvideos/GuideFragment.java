/*
 * Tab with no state or listeners that only inflates the fragment_fragment_guide layout into its
 * container.
 */
package video.downloader.hd.listvideos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hdvid.eodown.loader.R;

public class GuideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fragment_guide, container, false);
    }


}
