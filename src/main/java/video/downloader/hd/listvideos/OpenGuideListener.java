package video.downloader.hd.listvideos;

import android.content.Intent;
import android.view.View;

class OpenGuideListener implements View.OnClickListener {

    final HomeActivity homeActivity;

    OpenGuideListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void onClick(View view) {
        // Targets the MainActivity in com.ixvafen.vidguide, not the one in this package.
        Intent guideIntent = new Intent(homeActivity,  com.ixvafen.vidguide.MainActivity.class);
        homeActivity.startActivity(guideIntent);
    }
}
