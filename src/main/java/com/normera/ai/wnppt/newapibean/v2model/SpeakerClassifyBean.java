package com.normera.ai.wnppt.newapibean.v2model;

/**
 * A speaker category in SpeakerResponse.ttsZhuboAllList; no caller reads its members.
 */
public class SpeakerClassifyBean {
}
