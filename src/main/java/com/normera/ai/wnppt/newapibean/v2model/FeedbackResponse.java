package com.normera.ai.wnppt.newapibean.v2model;

/**
 * Model of the user/deluser reply; callers read only rc and rd of the envelope.
 */
public class FeedbackResponse {
}
