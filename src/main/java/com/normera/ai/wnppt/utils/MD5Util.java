package com.normera.ai.wnppt.utils;

/**
 * Same as MD5Utils; some callers use it through an instance.
 */
public class MD5Util extends MD5Utils {
}
