package com.normera.ai.wnppt.newapibean;

/**
 * Reply of user/updateuserinfo (rc and rd only).
 */
public class UpdateUserInfoResponse extends PublicResponse {
}
