package com.normera.ai.wnppt.newapibean.v2model;

/**
 * A notice entry; CommonViewModel only declares a LiveData of these.
 */
public class NoticeInfoResponse {
}
