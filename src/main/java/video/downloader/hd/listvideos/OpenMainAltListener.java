/*
 * Click handler on HomeActivity that starts this package's MainActivity with a plain intent
 * carrying no extras; it behaves the same as OpenMainListener.
 */
package video.downloader.hd.listvideos;

import android.content.Intent;
import android.view.View;

class OpenMainAltListener implements View.OnClickListener {

    final HomeActivity homeActivity;

    OpenMainAltListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void onClick(View view) {
        Intent mainIntent = new Intent(homeActivity,  MainActivity.class);
        homeActivity.startActivity(mainIntent);
    }
}
