package com.normera.ai.wnppt.bean.event;

/**
 * FinishReportActivityEvent,描述：关闭发表报告的页面
 */
public class FinishReportActivityEvent {
}
