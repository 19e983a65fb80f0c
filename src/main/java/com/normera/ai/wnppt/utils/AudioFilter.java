/*
 * Filters a directory listing, for example through File.list or File.listFiles, down to regular
 * files of at most 512 MiB whose names end in one of the accepted audio extensions.
 */
package com.normera.ai.wnppt.utils;

import java.io.File;
import java.io.FilenameFilter;

public class AudioFilter implements FilenameFilter {
    public boolean isMp3(String path) {
        // The name is lower-cased first, so "Song.MP3" matches as well as "song.mp3".
        return path.toLowerCase().endsWith(".mp3");
    }
    public boolean isWav(String path) {
        return path.toLowerCase().endsWith(".wav");
    }
    public boolean isAac(String path) {
        return path.toLowerCase().endsWith(".aac");
    }
    public boolean isM4a(String path) {
        return path.toLowerCase().endsWith(".m4a");
    }
    public boolean isWma(String path) {
        return path.toLowerCase().endsWith(".wma");
    }
    public boolean isOgg(String path) {
        return path.toLowerCase().endsWith(".ogg");
    }
    public boolean isAmr(String path) {
        return path.toLowerCase().endsWith(".amr");
    }
    public boolean isFlac(String path) {
        return path.toLowerCase().endsWith(".flac");
    }
    public boolean isOpus(String path) {
        return path.toLowerCase().endsWith(".opus");
    }
    public boolean isFile(File dir) {
        return dir.isFile();
    }
    public boolean isFileLength(File dir) {
        // 536,870,912 bytes is 512 × 1024 × 1024, so a file of exactly 512 MiB still passes.
        if (dir.length() <= 536870912) {
           return true;
        }else {
            return false;
        }
    }
    @Override
    public boolean accept(File dir, String name) {
        File file = new File(dir, name);
        // The isFile check comes first, so directories are rejected before their length is read.
        // The accepted extensions are mp3, wav, aac, m4a, wma, amr and flac.
        return isFile(file) && isFileLength(file) && (isMp3(name) || isWav(name) || isAac(name) || isM4a(name) || isWma(name) || isAmr(name) || isFlac(name));
    }
}
