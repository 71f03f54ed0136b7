/*
 * Builds a bare RecyclerView with a LinearLayoutManager and fills it when the view is created and
 * on each reloadList call, which MainActivity makes after a move or rename. reloadList reads the
 * folder from private preferences, keeps only plain files, and sets a fresh VideoListAdapter.
 */
package com.ixvafen.vidguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videolist.VideoFile;
import app.videolist.VideoListAdapter;

import hdvid.eodown.loader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the files of the download folder as cards. The folder is the "path" setting, else the
 * default folder that SettingsFragment shows.
 */
public class VideoListFragment extends Fragment {

    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        reloadList();
        return recyclerView;
    }

    public void reloadList() {
        SharedPreferences pref = getActivity().getSharedPreferences(getString(R.string.pref_appname), Context.MODE_PRIVATE);
        // The default is <external storage>/<foldername>/ with a trailing separator, which File
        // ignores when listing.
        String folderPath = pref.getString("path",
                Environment.getExternalStorageDirectory() + File.separator + getString(R.string.foldername) + File.separator);
        ArrayList<VideoFile> files = new ArrayList<>();
        File[] list = new File(folderPath).listFiles();
        // listFiles gives null when the folder is missing or cannot be read, which leaves an empty
        // list instead of failing.
        if (list != null) {
            for (File file : list) {
                // Subfolders are skipped; any file type counts, not only videos.
                if (file.isFile()) {
                    files.add(new VideoFile(file.getPath()));
                }
            }
        }
        recyclerView.setAdapter(new VideoListAdapter(getActivity(), files));
    }
}
