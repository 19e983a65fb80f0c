package com.normera.ai.wnppt.bean;

/**
 * ColorBean,描述：PPT颜色，与ThemeBean相同（标题 + 是否选中）
 */
public class ColorBean extends ThemeBean {
}
