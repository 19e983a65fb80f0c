package com.normera.ai.wnppt.adapter;

/**
 * The template detail's page images: the same list as ImgAdapter (item_img, Glide).
 */
public class ImageAdapter extends ImgAdapter {
}
