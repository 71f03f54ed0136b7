/*
 * Click handler on HomeActivity that opens Main2Activity with a Facebook video search URL under
 * the extra "url" and the label "Facebook" under the extra "libelle".
 */
package video.downloader.hd.listvideos;

import android.content.Intent;
import android.view.View;

class OpenFacebookListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    OpenFacebookListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(homeActivity, Main2Activity.class);
        String url = "https://www.facebook.com/search/web/direct_search.php?q=videos";
        intent.putExtra("url", url);
        intent.putExtra("libelle", "Facebook");
        homeActivity.startActivity(intent);
    }
}
