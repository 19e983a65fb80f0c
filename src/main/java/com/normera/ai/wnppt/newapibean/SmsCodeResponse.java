package com.normera.ai.wnppt.newapibean;

/**
 * Model of the getsmscode reply; callers read only rc and rd of the envelope.
 */
public class SmsCodeResponse {
}
