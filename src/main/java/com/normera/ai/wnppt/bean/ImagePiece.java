/*
 * Pairs a bitmap with its index; the two public fields start at 0 and null.
 */
package com.normera.ai.wnppt.bean;

import android.graphics.Bitmap;

public class ImagePiece {

    public int index = 0;
    public Bitmap bitmap = null;
}
