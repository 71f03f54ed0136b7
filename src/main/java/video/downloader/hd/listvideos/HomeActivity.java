/*
 * Home screen that looks up one Button per site entry in activity_home and attaches click
 * listeners to vimeoButton, dailymotionButton and facebookButton only. onCreate fills every field
 * before it calls setupListeners, because the listeners are set through those fields. The other
 * buttons are found but get no listener, so tapping them does nothing here.
 */
package video.downloader.hd.listvideos;

import android.os.Bundle;
import android.widget.Button;

import hdvid.eodown.loader.R;

public class HomeActivity extends android.support.v7.app.AppCompatActivity {
    Button vimeoButton;
    Button dailymotionButton;
    Button facebookButton;
    Button yahooButton;
    Button vuclipButton;
    Button archiveButton;
    Button ustreamButton;
    Button metacafeButton;
    Button liveleakButton;
    Button viewsterButton;
    Button tunepkButton;
    Button mefeediaButton;
    public void setupListeners()
    {
        vimeoButton.setOnClickListener(new OpenMainListener(this));
        dailymotionButton.setOnClickListener(new OpenGuideListener(this));
        // A view keeps only its last click listener, so after this line tapping vimeoButton runs
        // OpenMainAltListener, not OpenMainListener.
        vimeoButton.setOnClickListener(new OpenMainAltListener(this));
        facebookButton.setOnClickListener(new OpenFacebookListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

     super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_home);

        vimeoButton = (Button)findViewById(R.id.id_vimeo);
        dailymotionButton = (Button)findViewById(R.id.id_dailymotion);
        facebookButton = (Button)findViewById(R.id.facebook);
        yahooButton = (Button)findViewById(R.id.yahoo);
        vuclipButton = (Button)findViewById(R.id.vuclip);
        archiveButton = (Button)findViewById(R.id.archive);
        ustreamButton = (Button)findViewById(R.id.ustream);
        metacafeButton = (Button)findViewById(R.id.metacafe);
        liveleakButton = (Button)findViewById(R.id.liveleak);
        viewsterButton = (Button)findViewById(R.id.viewster);
        tunepkButton = (Button)findViewById(R.id.tunepk);
        mefeediaButton = (Button)findViewById(R.id.mefeedia);
        // Called last so that every field it uses is already assigned.
        setupListeners();
    }
}
