/*
 * Makes new MP4 paths in the app's external Movies directory, and deletes single files or whole
 * directory trees.
 */
package com.bellarel.kotos.utils;

import android.os.Environment;

import com.bellarel.kotos.app.App;

import java.io.File;

/**
 * 文件
 */
public class FileUtils {

    /**
     * 新的视频文件路径
     */
    public static String getVideoFilePath() {
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        // The name carries the current time in milliseconds, so each call gives a new file name in
        // the same directory.
        return new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /**
     * 删除文件，deleteDir 为 true 时目录连同其内容一起删除
     */
    public static boolean delFile(File file, boolean deleteDir) {
        // With deleteDir false a directory is left untouched and false is returned; with true its
        // children are deleted depth first, so the final delete sees an empty directory.
        if (file.isDirectory()) {
            if (!deleteDir) {
                return false;
            }
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    delFile(f, true);
                }
            }
        }
        // Results for the children are not checked; the return value only tells whether this file
        // or directory itself was removed.
        return file.delete();
    }
}
