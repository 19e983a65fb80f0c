package com.normera.ai.wnppt.bean.event;

/**
 * RefreshPPTWorksEvent,描述：刷新数据，
 */
public class RefreshPPTWorksEvent {
}
