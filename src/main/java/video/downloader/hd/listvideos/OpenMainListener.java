/*
 * Click handler on HomeActivity that starts this package's MainActivity through an explicit intent
 * with no extras or flags.
 */
package video.downloader.hd.listvideos;

import android.content.Intent;
import android.view.View;

class OpenMainListener implements View.OnClickListener {

    final HomeActivity homeActivity;

    OpenMainListener(HomeActivity homeActivity1){
        homeActivity = homeActivity1;
    }
    @Override
    public void onClick(View view) {
        Intent mainIntent = new Intent(homeActivity,  MainActivity.class);
        homeActivity.startActivity(mainIntent);
    }
}
