/*
 * Tab listener that shows and reloads an interstitial ad on every tab change, hides the floating
 * download button on tab 0 and shows it on tab 1, then lets the base class move the ViewPager to
 * the chosen page.
 */
package video.downloader.hd.listvideos;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import hdvid.eodown.loader.R;

class TabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final MainActivity mainActivity;
    TabSelectedListener(MainActivity mainActivity1, ViewPager viewPager1){
        super(viewPager1);
        mainActivity = mainActivity1;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mainActivity.showInterstitialAd();
        mainActivity.loadInterstitialAd();
        mainActivity.downloadButton = (FloatingActionButton) mainActivity.findViewById(R.id.btn_download);
        // Any other position, such as 2 for Guide, leaves the button as it was.
        switch (tab.getPosition()) {
            case 0:
                mainActivity.downloadButton.setVisibility(View.GONE);
                mainActivity.setupDownloadButton(null);
                break;
            case 1:
                mainActivity.downloadButton.setVisibility(View.VISIBLE);
                break;
        }
        // Called last so the ViewPager follows the tab; without it a tab tap would not change the
        // page.
        super.onTabSelected(tab);
    }
}
