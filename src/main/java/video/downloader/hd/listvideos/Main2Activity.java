/*
 * Player screen opened with an Intent that carries "url" and "libelle" extras. It shows one tab,
 * whose VideoPlayerFragment gets the url in its arguments bundle and whose title is the libelle.
 * onCreate also starts loading an interstitial ad, which this class never shows, and wires the
 * rate button to RateAppClickListener.
 */
package video.downloader.hd.listvideos;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import hdvid.eodown.loader.R;

public class Main2Activity extends android.support.v7.app.AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    ImageButton rateUsButton;
    private InterstitialAd interstitialAd;

    public void loadInterstitialAd()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolBar);
        // setSupportActionBar keeps the last toolbar passed, so the view with id toolBar ends up
        // as the action bar.
        setSupportActionBar(toolBar);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        rateUsButton = (ImageButton) findViewById(R.id.btn_rateus);
        loadInterstitialAd();

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String libelle= intent.getStringExtra("libelle");

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        VideoPlayerFragment tab1 = new VideoPlayerFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("url", url);
        tab1.setArguments(bundle1);

        pagerAdapter.addFragment(tab1,libelle);

        viewPager.setAdapter(pagerAdapter);

        // Colour ints: -1 is 0xFFFFFFFF, opaque white, for normal tabs, and -20 is 0xFFFFFFEC, a
        // near-white, for the selected tab.
        tabLayout.setTabTextColors(-1, -20);
        tabLayout.setupWithViewPager(viewPager);
        rateUsButton.setOnClickListener(new RateAppClickListener(this));

    }

}
