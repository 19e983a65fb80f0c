/*
 * Holds ffmpeg argument templates for audio and video work: resampling, delaying, concatenating,
 * volume and fade changes, cutting, mixing, image-to-video, subtitle burn-in, silence removal and
 * format conversion. Each template starts with a space and has %s placeholders for String.format,
 * with the input path or paths first and the output path last. Every template begins with -y, so
 * an existing output file is overwritten.
 */
package com.normera.ai.wnppt.utils;

/**
 * The class has only mutable static fields and no methods; callers fill them with String.format.
 * For example, String.format(CMD_CUTTING_VOICE, "a.mp3", 5, 10, "b.mp3") gives " -y -i a.mp3
 * -acodec copy -ss 5 -t 10 b.mp3", a 10-second stream copy starting at second 5.
 */
public class FFmpegUtils {


    // 改变语音采样率和码率
    public static String CMD_CHANGE_VOICE_AB = " -y -i %s -ar 44100 -ab 128k %s";
    // 指定延迟播放，参数为输入路径、左右声道延时毫秒数、输出路径
    public static String CMD_DELAY_VOICE = " -y -i %s -ar 44100 -ab 128k -filter_complex adelay=%s|%s %s";
    // 背景音延迟播放
    public static String CMD_DELAY_VOICE_BG = " -y -i %s -filter_complex adelay=%s|%s %s";
    // 连接语音
    public static String CMD_CONCAT_VOICE = " -y -i %s -i %s -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[a] -map [a] %s";
    // 连接空白语音
    public static String CMD_CONCAT_BLANK_VOICE = " -y -i %s -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[a] -map [a] %s";
    // 音量调制
    public static String CMD_MODIFY_VOL = " -y -i %s -af volume=%s -ar 44100 -ab 128k -ac 2 %s";
    // 音量调制(不改变采样率和码率)
    public static String CMD_MODIFY_VOL2 = " -y -i %s -af volume=%s %s";
    // 渐入渐出
    public static String CMD_FADE_VOICE = " -y -i %s -af volume=\"'if(between(t, %s, %s), %s, %s)'\":eval=frame %s";
    // 语音剪切
    public static String CMD_CUTTING_VOICE = " -y -i %s -acodec copy -ss %s -t %s %s";
    // 混合语音
    public static String CMD_MIX_VOICE = " -y -i %s -i %s -filter_complex \"[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=%s[a0];[1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=%s,adelay=%s|%s|%s,apad[a1];[a0][a1]amerge=inputs=2[aout]\" -shortest -map [aout] -ar 44100 -ab 128k -ac 2 %s";
    // 图片和MP3合成视频
    public static String CMD_IMAGE_MP3 = " -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s -vcodec libx264 %s";
    // MP4和SRT字幕合并
    public static String CMD_MP4_SRT = " -y -i %s -vf subtitles=%s:force_style=\"'Fontsize=%s'\" %s";
    // 消除静音，参数为输入路径、静音持续时间、保留的静音时长、输出路径
    public static String CMD_SHORTEN_MUTE = " -y -i %s -af silenceremove=stop_periods=-1:stop_duration=%s:stop_threshold=-90dB:start_silence=%s %s";
    // 格式转换
    public static String CMD_FORMAT_CONVERT1 = " -y -i %s %s";
    // 格式转换(8000采样率、单声道)
    public static String CMD_FORMAT_CONVERT2 = " -y -i %s -ar 8000 -ac 1 %s";
    // 从视频中提取音频
    public static String CMD_VIDEO_EXTRACT_VOICE = " -y -i %s -f mp3 -acodec libmp3lame -vn %s";
    // 修改采样率、码率和声道数
    public static String CMD_MODIFY_VOICE = " -y -i %s -ar %s -ab %s -ac %s %s";


}
