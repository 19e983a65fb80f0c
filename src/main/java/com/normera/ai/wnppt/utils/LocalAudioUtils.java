/*
 * Finds audio files on local storage and reads media durations. filterAudioFile and
 * filterAudioFile2 collect entries accepted by AudioFilter or AudioFilter2 from a root folder,
 * from the top level of optional wx and qq cache folders, and recursively from non-hidden
 * subfolders not on an exclusion list. filterQQAudioFile and filterWxAudioFile walk a whole tree
 * with no exclusions. getAudioDuration and getVideoDuration return milliseconds, or 0 after
 * reporting a failure through the Umeng MobclickAgent. The remaining methods test a path's
 * extension case-insensitively.
 */
package com.normera.ai.wnppt.utils;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.umeng.analytics.MobclickAgent;
import com.normera.ai.wnppt.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalAudioUtils {


    /**
     * Results come in this order: root's own matches, then wxFolder's, then qqFolder's, then each
     * subfolder's in listFiles order. root must be non-null; wxFolder and qqFolder may be null or
     * missing and are then skipped. Nothing is de-duplicated.
     */
    public static List<File> filterAudioFile(File root, File wxFolder, File qqFolder) {
        List<File> temp = new ArrayList<>();
        // 第一层过滤音频文件
        File[] filesArray = root.listFiles(new AudioFilter());
        // listFiles returns null when root is not a readable directory, so this level then adds
        // nothing.
        if (filesArray != null) {
            List<File> files = Arrays.asList(filesArray);
            temp.addAll(files);
        }

        // wx缓存
        if (wxFolder != null && wxFolder.exists()) {
            // Only the top level of the cache folders is filtered; they are not descended into.
            File[] wxFilesArray = wxFolder.listFiles(new AudioFilter());
            if (wxFilesArray != null) {
                List<File> wxFiles = Arrays.asList(wxFilesArray);
                temp.addAll(wxFiles);
            }
        }
        // qq缓存
        if (qqFolder != null && qqFolder.exists()) {
            File[] qqFilesArray = qqFolder.listFiles(new AudioFilter());
            if (qqFilesArray != null) {
                List<File> qqFiles = Arrays.asList(qqFilesArray);
                temp.addAll(qqFiles);
            }
        }

        // 进入第二层，筛选文件夹
        File[] children = root.listFiles();
        // A null listing ends the scan with whatever the filter calls already found.
        if (children == null) {
            return temp;
        }
        for (File one : children) {
            // Skips hidden folders (leading dot) and the named folders; names match exactly, so a
            // folder named "android" is still scanned.
            if (one.isDirectory() && !one.getName().startsWith(".")
                    && !one.getName().equals("Android")
                    && !one.getName().equals("tencent")
                    && !one.getName().equals("awx_studio")
                    && !one.getName().equals("awx_pyzs")
                    && !one.getName().equals("0_audio_tts")
                    && !one.getName().equals("0_audio_lyzl")
                    && !one.getName().equals("0_peiyin_mp3")
            ) {
                // Recursing with null cache folders means those folders are added once, by the
                // top-level call only.
                List<File> inFolder = filterAudioFile(one, null, null);
                temp.addAll(inFolder);
            }
        }
        return temp;
    }

    /**
     * Same walk as filterAudioFile, but AudioFilter2 decides matches and "0_audio_lyzl" is not
     * excluded, so that folder is scanned here.
     */
    public static List<File> filterAudioFile2(File root, File wxFolder, File qqFolder) {
        List<File> temp = new ArrayList<>();
        // 第一层过滤音频文件
        File[] filesArray = root.listFiles(new AudioFilter2());
        if (filesArray != null) {
            List<File> files = Arrays.asList(filesArray);
            temp.addAll(files);
        }

        // 微信缓存
        if (wxFolder != null && wxFolder.exists()) {
            File[] wxFilesArray = wxFolder.listFiles(new AudioFilter2());
            if (wxFilesArray != null) {
                List<File> wxFiles = Arrays.asList(wxFilesArray);
                temp.addAll(wxFiles);
            }
        }

        // qq缓存
        if (qqFolder != null && qqFolder.exists()) {
            File[] qqFilesArray = qqFolder.listFiles(new AudioFilter2());
            if (qqFilesArray != null) {
                List<File> qqFiles = Arrays.asList(qqFilesArray);
                temp.addAll(qqFiles);
            }
        }

        // 进入第二层，筛选文件夹
        File[] children = root.listFiles();
        if (children == null) {
            return temp;
        }
        for (File one : children) {
            if (one.isDirectory() && !one.getName().startsWith(".")
                    && !one.getName().equals("Android")
                    && !one.getName().equals("tencent")
                    && !one.getName().equals("awx_studio")
                    && !one.getName().equals("awx_pyzs")
                    && !one.getName().equals("0_audio_tts")
                    && !one.getName().equals("0_peiyin_mp3")
                    ) {
                // Nested calls again pass null so the cache folders are read only once.
                List<File> inFolder = filterAudioFile2(one, null, null);
                temp.addAll(inFolder);
            }
        }
        return temp;
    }

    /**
     * Walks the whole tree under qqRoot, hidden folders included, with no exclusions; qqRoot's own
     * matches come before its subfolders' matches.
     */
    public static List<File> filterQQAudioFile(File qqRoot) {
        List<File> temp = new ArrayList<>();
        // 第一层过滤音频文件
        File[] filesArray = qqRoot.listFiles(new AudioFilter());
        if (filesArray != null) {
            List<File> files = Arrays.asList(filesArray);
            temp.addAll(files);
        }
        // 进入第二层，筛选文件夹
        File[] children = qqRoot.listFiles();
        if (children == null) {
            return temp;
        }
        for (File one : children) {
            if (one.isDirectory()) {
                List<File> inFolder = filterQQAudioFile(one);
                temp.addAll(inFolder);
            }
        }
        return temp;
    }

    /**
     * Same full-tree walk as filterQQAudioFile, starting at wxRoot.
     */
    public static List<File> filterWxAudioFile(File wxRoot) {
        List<File> temp = new ArrayList<>();
        // 第一层过滤音频文件
        File[] filesArray = wxRoot.listFiles(new AudioFilter());
        if (filesArray != null) {
            List<File> files = Arrays.asList(filesArray);
            temp.addAll(files);
        }
        // 进入第二层，筛选文件夹
        File[] children = wxRoot.listFiles();
        if (children == null) {
            return temp;
        }
        for (File one : children) {
            if (one.isDirectory()) {
                List<File> inFolder = filterWxAudioFile(one);
                temp.addAll(inFolder);
            }
        }
        return temp;
    }

    /**
     * Loads the file in a fresh MediaPlayer only to read its length in milliseconds. Any failure,
     * such as a missing file or unsupported format, is logged and reported and 0 is returned, so 0
     * doubles as the error value.
     */
    public static int getAudioDuration(String audioPath) {
        int duration = 0;

        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            // prepare() blocks the calling thread until the source is parsed.
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            mediaPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(BaseApplication.appContext,"获取音频时长报错：" + e.toString() +"，音频路径：" + audioPath );
        } finally {
            if (mediaPlayer != null) {
                // Released in finally so the native player is freed on both the success and
                // failure paths.
                mediaPlayer.release();
            }
        }
        return duration;
    }

    /**
     * Reads the duration metadata in milliseconds without decoding the media; returns 0 on any
     * failure after reporting it.
     */
    public static long getVideoDuration(String videoFile) {
        long duration = 0;

        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoFile);
            String durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // extractMetadata gives null when the key is absent; Long.valueOf then throws
            // NumberFormatException, which the catch handles, leaving 0. A value such as "12345"
            // becomes 12345 ms.
            duration = Long.valueOf(durationString);
        }catch (Exception e){
            e.printStackTrace();
            MobclickAgent.reportError(BaseApplication.appContext,"获取视频时长报错：" + e.toString() +"，视频路径：" + videoFile );
        } finally {
            if (retriever != null) {
                try {
                    // Guarded on its own so an exception from release cannot escape finally and
                    // replace the normal return.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return duration;
    }

    /**
     * Each isXxx check lowercases the whole path and tests its ending, so "A.TXT" matches; a null
     * argument throws NullPointerException. Only the suffix is checked, never the content.
     */
    public static boolean isTxt(String file){
        if(file.toLowerCase().endsWith(".txt")){
            return true;
        }
        return false;
    }

    public static boolean isDocx(String file){
        if(file.toLowerCase().endsWith(".docx")){
            return true;
        }
        return false;
    }

    /**
     * "x.docx" ends in "docx", not ".doc", so isDoc and isDocx never both return true.
     */
    public static boolean isDoc(String file){
        if(file.toLowerCase().endsWith(".doc")){
            return true;
        }
        return false;
    }

    public static boolean isSrt(String file){
        if(file.toLowerCase().endsWith(".srt")){
            return true;
        }
        return false;
    }

    public static boolean isMp3(String file){
        if(file.toLowerCase().endsWith(".mp3")){
            return true;
        }
        return false;
    }

    public static boolean isWav(String file){
        if(file.toLowerCase().endsWith(".wav")){
            return true;
        }
        return false;
    }

    public static boolean isAac(String file){
        if(file.toLowerCase().endsWith(".aac")){
            return true;
        }
        return false;
    }

    public static boolean isM4a(String file){
        if(file.toLowerCase().endsWith(".m4a")){
            return true;
        }
        return false;
    }

    public static boolean isWma(String file){
        if(file.toLowerCase().endsWith(".wma")){
            return true;
        }
        return false;
    }

    public static boolean isAmr(String file){
        if(file.toLowerCase().endsWith(".amr")){
            return true;
        }
        return false;
    }

    public static boolean isFlac(String file){
        if(file.toLowerCase().endsWith(".flac")){
            return true;
        }
        return false;
    }

    public static boolean isOpus(String file){
        if(file.toLowerCase().endsWith(".opus")){
            return true;
        }
        return false;
    }

    public static boolean isPdf(String file){
        if(file.toLowerCase().endsWith(".pdf")){
            return true;
        }
        return false;
    }

}
