// Stand-in for PictureSelector 2.x's picker screen (the device's media picker): lists the media
// files found in one folder, newest first: videos (mp4, 3gp, mkv, webm, mov) for
// PictureMimeType.ofVideo(), else images (jpg, jpeg, png, gif, webp, bmp). The folder is the Java
// system property "stubs.media.dir", else the device's DCIM folder. Tapping a file returns
// RESULT_OK with it; back returns RESULT_CANCELED.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_RESULT = "extra_result_media";
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean video = getIntent().getIntExtra(EXTRA_MIME_TYPE, 0) == PictureMimeType.ofVideo();
        String dir = System.getProperty("stubs.media.dir");
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        final List<File> files = new ArrayList<>();
        File[] all = folder.listFiles();
        for (File file : all == null ? new File[0] : all) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (video ? VIDEO : IMAGE).contains(name.substring(name.lastIndexOf('.') + 1))) {
                files.add(file);
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> chosen = new ArrayList<>();
                chosen.add(files.get(position).getAbsolutePath());
                // Paths go back as strings that only this stub's obtainMultipleResult reads,
                // whereas the library returns LocalMedia objects.
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, chosen));
                finish();
            }
        });
        setContentView(list);
    }
}
