/*
 * Renders a short text message as white lines on a 300×300 green PNG and writes it to the given
 * path. Both methods share one static textList, which each call clears or replaces before drawing.
 * They return true once the file is written and false if any exception occurs.
 */
package com.normera.ai.wnppt.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapFactoryUtil {
    private static final String TAG = "BitmapFactory";
    /**
     * A null msg throws at msg.length(); the exception is caught and the method returns false.
     */
    public static boolean writeImage(String path,String msg){
        int imageW = 300;
        int imageH = 300;
        int brushColor = Color.WHITE;
        // The top byte 0xff makes the background fully opaque.
        int bgColor = 0xff16ff27;
        float brushSize = 24;
        int imageQuality = 100;
        int textLineHeight = 60;
        try {
            textList.clear();
            if(msg.length()>10){
                textList = YLUtils.getStrList(msg,10);
            }else {
                textList.add(msg);
            }
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(brushColor);
            p.setTextSize(brushSize);
            Bitmap bitmap = Bitmap.createBitmap(imageW, imageH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(bgColor);
            // Each line is drawn at x = 35, with baselines at 60, 95, 130 and so on. On a
            // 300-pixel image the seventh baseline is 270 and the eighth is 305.
            if(textList.size()>0){
                for (int i=0;i<textList.size();i++){
                    canvas.drawText(textList.get(i), 35, textLineHeight, p);
                    textLineHeight = textLineHeight + 35;
                }
            }else {
                canvas.drawText(msg, 35, textLineHeight, p);
            }
            canvas.save();
            canvas.restore();
            LogUtils.d(TAG,"path:"+path);
            FileOutputStream out = new FileOutputStream(new File(path));
            try {
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, imageQuality, out);
                out.flush();
            } finally {
                // Closing in finally releases the file even if compress throws. That exception
                // then reaches the outer catch, which returns false.
                out.close();
            }
            LogUtils.d(TAG,"png done");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Both writers share and replace this static list.
     */
    private static List<String> textList = new ArrayList<>();
    /**
     * Same drawing and writing steps as writeImage, and it also relies on the shared textList.
     */
    public static boolean writeImageSrt(String path,String msg){
        int imageW = 300;
        int imageH = 300;
        int brushColor = Color.WHITE;
        int bgColor = 0xff16ff27;
        float brushSize = 24;
        int imageQuality = 100;
        int textLineHeight = 60;
        try {
            textList.clear();
            if(msg.length()>10){
                textList = YLUtils.getStrList(msg,10);
            }else {
                textList.add(msg);
            }
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(brushColor);
            p.setTextSize(brushSize);
            Bitmap bitmap = Bitmap.createBitmap(imageW, imageH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(bgColor);
            if(textList.size()>0){
                for (int i=0;i<textList.size();i++){
                    canvas.drawText(textList.get(i), 35, textLineHeight, p);
                    textLineHeight = textLineHeight + 35;
                }
            }else {
                canvas.drawText(msg, 35, textLineHeight, p);
            }
            canvas.save();
            canvas.restore();
            LogUtils.d(TAG,"path:"+path);
            FileOutputStream out = new FileOutputStream(new File(path));
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, imageQuality, out);
                out.flush();
            } finally {
                out.close();
            }
            LogUtils.d(TAG,"png done");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
