// Stand-in for bilibili Boxing's AbsBoxingViewFragment (on androidx Fragment), the device's media
// picker: it lists the media files found in one folder, newest first, in pages of 1000: videos
// (mp4, 3gp, mkv, webm, mov) in VIDEO mode, else images (jpg, jpeg, png, gif, webp, bmp). The folder
// is the Java system property "stubs.media.dir", else the device's DCIM folder. Loading is done at
// once on the calling thread.
package com.bilibili.boxing;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AbsBoxingViewFragment extends Fragment {

    private static final int PAGE_LIMIT = 1000;
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    BoxingConfig mConfig;
    private int mPage;
    private int mTotal;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startLoading();
    }

    public abstract void startLoading();

    /** Receives each loaded page and the count of all files found. */
    public void showMedia(@Nullable List<BaseMedia> medias, int allCount) {
    }

    public final void loadMedias() {
        load(0);
    }

    public final boolean hasNextPage() {
        return (mPage + 1) * PAGE_LIMIT < mTotal;
    }

    /** Loading is never under way when the app asks, since it completes at once. */
    public final boolean canLoadNextPage() {
        return true;
    }

    public final void onLoadNextPage() {
        load(mPage + 1);
    }

    private void load(int page) {
        boolean video = mConfig.getMode() == BoxingConfig.Mode.VIDEO;
        String dir = System.getProperty("stubs.media.dir");
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        List<File> files = new ArrayList<>();
        // This stub lists the files of one folder directly, while the library queries the
        // MediaStore instead.
        File[] all = folder.listFiles();
        for (File file : all == null ? new File[0] : all) {
            String name = file.getName().toLowerCase();
            String ext = name.substring(name.lastIndexOf('.') + 1);
            if (file.isFile() && (video ? VIDEO : IMAGE).contains(ext)) {
                files.add(file);
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        mPage = page;
        mTotal = files.size();
        List<BaseMedia> medias = new ArrayList<>();
        for (File file : files.subList(Math.min(page * PAGE_LIMIT, mTotal), Math.min((page + 1) * PAGE_LIMIT, mTotal))) {
            String path = file.getAbsolutePath();
            medias.add(video ? new VideoMedia(path, path) : new ImageMedia(path, path));
        }
        showMedia(medias, mTotal);
    }
}
