/*
 * Main screen that hosts the Search, Download and Guide tabs, an interstitial ad, a progress
 * dialog and the download flow. SearchWebViewClient calls showProgress and hideProgress around
 * page loads, and FetchConfigTask passes its parsed stream list to setupDownloadButton. From
 * there, DownloadClickListener receives that list, and DownloadCallback in the confirm dialog
 * receives the list and a position. downloadFile queues a file with the system DownloadManager
 * into a DownloadAll folder on external storage. Back always opens the exit dialog instead of
 * closing the screen.
 */
package video.downloader.hd.listvideos;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ui.dialogs.helper.DialogFactory;

import hdvid.eodown.loader.R;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends android.support.v7.app.AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    EditText searchEdit;
    ImageButton searchButton;
    FloatingActionButton downloadButton;
    SharedPreferences.Editor prefsEditor;
    private String downloadUrl;
    private InterstitialAd interstitialAd;
    private ProgressDialog progressDialog;


    void setupSearchButton() {
        searchButton = (ImageButton) findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new SearchClickListener(this));
    }

    public void downloadFile(String file_url, String libelle) {
        try {

            String outputfile = Environment.getExternalStorageDirectory() +File.separator+"DownloadAll"+File.separator;
            File f = new File(outputfile);

            if (!f.exists()){

                new File(outputfile).mkdir();
            }
            String extension = "";
            if(file_url.contains(".mp4")){
                extension = ".mp4";
            }
            else{
                if(file_url.contains(".3gp")){
                    extension = ".3gp";
                }
                else {
                    if(file_url.contains(".avi")){
                        extension = ".avi";
                    }
                }

            }
            File target = new File(f, libelle + extension);
            // Stops when libelle holds path parts that resolve outside the folder: "../x" becomes
            // a canonical path that lacks the DownloadAll/ prefix, so nothing is queued and the
            // method returns silently.
            if (!isInsideFolder(f, target)) {
                return;
            }
            downloadUrl = Uri.fromFile(target).toString();

            Uri downloadUri = Uri.parse(file_url);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            Uri destinationUri = Uri.parse(downloadUrl);
            request.setDestinationUri(destinationUri).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } catch (Exception e) {
            // Any failure, including the IOException from the canonical path check, is printed and
            // the download is dropped.
            e.printStackTrace();
        }

    }

    /**
     * The trailing separator stops a sibling such as DownloadAllX from passing the prefix test,
     * and canonical paths resolve "..", so a/../b compares as b.
     */
    private static boolean isInsideFolder(File folder, File target) throws java.io.IOException {
        String base = folder.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(base);
    }

    /**
     * Each call replaces the button's listener, so the button acts on the latest list passed,
     * which may be null.
     */
    public void setupDownloadButton(final ArrayList video_list) {
        downloadButton = (FloatingActionButton) findViewById(R.id.btn_download);
        downloadButton.setOnClickListener(new DownloadClickListener(this,video_list));

    }

    /**
     * DialogFactory builds the confirm dialog from the title, yes, no and description resources,
     * with DownloadCallback holding the list and the chosen index. Touching outside or pressing
     * Back cancels it.
     */
    public void showDownloadDialog(final ArrayList video_list, final int position) {
        Dialog dialog = DialogFactory.createDialog(
                this,
                R.drawable.ic_launcher,
                R.string.title_down,
                R.string.yes_down,
                R.string.no_down,
                R.string.descript_down,
                new DownloadCallback(this, video_list,position)
        );

        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogKeyListener(this));

        dialog.setCancelable(true);
        dialog.show();
    }

    public void loadInterstitialAd()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }
    /**
     * Shows the ad only after it has finished loading; otherwise nothing happens.
     * loadInterstitialAd, called in onCreate, must have run first.
     */
    public void showInterstitialAd()
    {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    void setupTabListener() {
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this, viewPager));
    }

    /**
     * Each call creates a new dialog and overwrites the field, so hideProgress dismisses only the
     * latest one. Back cancels it; touching outside does not.
     */
    public void showProgress() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("");
        progressDialog.setMessage("Loading data. Please wait...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
    }
    public void hideProgress() {
        progressDialog.dismiss();
    }

    public void showExitDialog() {
        Dialog dialog = DialogFactory.createDialog(
                this,
                R.drawable.ic_launcher,
                R.string.title_exit,
                R.string.yes_exit,
                R.string.no_exit,
                R.string.description_exit,
                new ExitDialogCallback(this)
        );

        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new ExitDialogKeyListener(this));

        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onBackPressed() {

        // super is not called, so Back never finishes the activity here; only the exit dialog can
        // end it.
        showExitDialog();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        searchEdit = (EditText) findViewById(R.id.query_search);
        loadInterstitialAd();
        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = pref.edit();
        // Resets "etatmsg" to 0 on every launch, which lets SearchWebViewClient show the Skip
        // dialog once more in this session. The read below therefore logs 0.
        prefsEditor.putInt("etatmsg", 0);
        prefsEditor.commit();

        int etat = pref.getInt("etatmsg", 1);
        Log.e("", Integer.toString(etat));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new SearchFragment(), "Search");
        pagerAdapter.addFragment(new DownloadFragment(), "Download");
        pagerAdapter.addFragment(new GuideFragment(), "Guide");


        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabTextColors(-1, -20);
        tabLayout.setupWithViewPager(viewPager);

        // Stays hidden until FetchConfigTask reveals it after a stream list is parsed.
        downloadButton = (FloatingActionButton) findViewById(R.id.btn_download);
        downloadButton.setVisibility(View.GONE);

        // Exceptions from wiring the search button or the tab listener are swallowed, so the
        // screen still opens without them.
        try
        {
            setupSearchButton();
            setupTabListener();
        }
        catch (Exception e)
        {
        }
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public  void onResume()
    {
        super.onResume();
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        Log.e("koko","kokokoko");
    }
}
