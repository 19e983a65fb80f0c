package com.normera.ai.wnppt.security;

/**
 * The client side of the exchange; the same cipher as RSAUtils (padding named explicitly, so
 * Android's provider default does not apply).
 */
public class RSAUtils4Android extends RSAUtils {
}
