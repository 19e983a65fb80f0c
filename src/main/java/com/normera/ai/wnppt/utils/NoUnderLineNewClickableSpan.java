/*
 * Adds nothing to NoUnderLineClickableSpan; subclasses still supply onClick.
 */
package com.normera.ai.wnppt.utils;

public abstract class NoUnderLineNewClickableSpan extends NoUnderLineClickableSpan {
}
