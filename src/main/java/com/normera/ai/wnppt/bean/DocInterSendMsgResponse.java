package com.normera.ai.wnppt.bean;

import com.normera.ai.wnppt.newapibean.StreamResponse;

/**
 * Non-streamed reply of gpt/file/fileAnalysis: the same model as a stream event (text, recordid).
 */
public class DocInterSendMsgResponse extends StreamResponse {
}
