/*
 * Runs a search from MainActivity's query box: shows and reloads an interstitial ad, stores the
 * query under query_req in the MyPref preferences, and rebuilds the pager with a new
 * SearchFragment given the query plus new Download and Guide tabs.
 */
package video.downloader.hd.listvideos;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import hdvid.eodown.loader.R;

class SearchClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    SearchClickListener(MainActivity mainActivity1) {
        mainActivity = mainActivity1;
    }

    @Override
    public void onClick(View view) {
        // The views are looked up on every click and stored back into the activity's fields, which
        // other listeners such as TabSelectedListener read.
        mainActivity.tabLayout = (TabLayout) mainActivity.findViewById(R.id.tabLayout);
        mainActivity.viewPager = (ViewPager) mainActivity.findViewById(R.id.ViewPager);
        mainActivity.searchEdit = (EditText) mainActivity.findViewById(R.id.query_search);

        mainActivity.showInterstitialAd();
        mainActivity.loadInterstitialAd();
        SharedPreferences sharedPreferences = mainActivity.getApplicationContext().getSharedPreferences("MyPref",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("query_req", mainActivity.searchEdit.getText().toString());
        // commit is synchronous, so the stored query can already be read when the new fragments
        // start.
        editor.commit();
        Log.v("Click fragment: " + mainActivity.searchEdit.getText().toString(), "************************");


        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setSearchQuery(mainActivity.searchEdit.getText().toString());
        // A new adapter replaces the old one on each click, so all three tabs are recreated; the
        // order fixes position 0 as Search and 1 as Download, which TabSelectedListener switches
        // on.
        mainActivity.pagerAdapter = new TabPagerAdapter(mainActivity.getSupportFragmentManager());
        mainActivity.pagerAdapter.addFragment(searchFragment, "Search");
        mainActivity.pagerAdapter.addFragment(new DownloadFragment(), "Download");
        mainActivity.pagerAdapter.addFragment(new GuideFragment(), "Guide");
        mainActivity.viewPager.setAdapter(mainActivity.pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so it must follow
        // setAdapter.
        mainActivity.tabLayout.setupWithViewPager(mainActivity.viewPager);

        Log.v("blah", "blah blah");
    }
}
