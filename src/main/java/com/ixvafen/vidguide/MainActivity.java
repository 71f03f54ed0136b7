/*
 * Builds the guide screen: a pager with the guide page at position 0 and the downloaded-video list
 * at position 1, tabs that follow the pager, a banner and an interstitial ad. Popup menus store a
 * file path in movePath and start a folder chooser with request 34. onActivityResult then moves
 * that file and reloads the list fragment, which it finds by its pager tag. The action bar title
 * follows the selected page through updateTitle.
 */
package com.ixvafen.vidguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdManager;

import hdvid.eodown.loader.R;

import java.io.File;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;

import video.downloader.hd.listvideos.GuideFragment;
import video.downloader.hd.listvideos.TabPagerAdapter;

/**
 * Video guide: the guide page and the list of downloaded videos in two tabs, with a banner below.
 */
public class MainActivity extends AppCompatActivity {

    // The file a popup menu asked to move, until the folder chooser answers with request 34.
    public static String movePath;
    /**
     * Checked by refreshAds, which shows an interstitial only when this is 0.
     */
    int adCounter;
    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.ViewPager);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new GuideFragment(), getString(R.string.tab_guide));
        pagerAdapter.addFragment(new VideoListFragment(), getString(R.string.tab_videos));
        viewPager.setAdapter(pagerAdapter);
        // Tabs take their labels from the pager adapter's page titles, so both fragments are added
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this, viewPager));

        AdManager.showBanner(this, (LinearLayout) findViewById(R.id.banner));
        loadInterstitialAd();
        // Needs pagerAdapter and viewPager to be set, so it runs last; the first title is the
        // guide tab's.
        updateTitle();
    }

    void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdManager.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Shows one ad each time adCounter has come back to 0, then loads the next one.
    public void refreshAds() {
        if (adCounter == 0) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            // Loads again even when no ad was ready to show, so the next time the counter is 0
            // there is another chance.
            loadInterstitialAd();
        }
    }

    public void updateTitle() {
        getSupportActionBar().setTitle(pagerAdapter.getPageTitle(viewPager.getCurrentItem()));
    }

    void reloadList() {
        // Looks up the pager's page at position 1, the video list; this needs that page to have
        // been created already.
        VideoListFragment videoFragment = (VideoListFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.ViewPager + ":1");
        videoFragment.reloadList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item opens settings, because this activity adds no other item.
        startActivity(new Intent(this, SettingsActivity.class));
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 34 is the move of PopupMenuItemListener.
        if (requestCode == 34 && resultCode == DirectoryChooserActivity.RESULT_CODE_DIR_SELECTED) {
            File source = new File(movePath);
            // Keeps the file name and changes only the folder: movePath
            // <storage>/VideoDownloader/holiday.mp4 with selected_dir <storage>/Kept becomes
            // <storage>/Kept/holiday.mp4.
            source.renameTo(new File(data.getStringExtra("selected_dir"), source.getName()));
            reloadList();
        }
    }
}
