/*
 * Builds ACTION_SEND intents, one carrying a file as a video stream and one carrying plain text.
 * Each intent is wrapped in the system chooser, titled with the share_with string.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import hdvid.eodown.loader.R;

import java.io.File;

/**
 * Hands a file or a text to another app through the system chooser.
 */
public class ShareHelper {

    public static void shareFile(String path, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        // Wrapping in createChooser shows the app picker every time, rather than letting a default
        // app take the share.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
    }

    public static void shareText(String text, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
    }
}
