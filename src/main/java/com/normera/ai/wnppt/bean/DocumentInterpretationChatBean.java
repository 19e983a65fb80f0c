/*
 * Holds the reply for one record: file identity, analysis type, status with its failure text, the
 * summary result and the list of question-and-answer turns. The outer fields have getters only,
 * while each turn can also be built directly and have its rating changed in place.
 */
package com.normera.ai.wnppt.bean;

import java.util.List;

/**
 * Detail of one interpretation record (gpt/file/analysisDetail). status: "2"/"4"/"7" failed,
 * "6" parsed. result is the summary text, or a WebAnalysisBean as JSON when analysisType is "4".
 */
public class DocumentInterpretationChatBean {

    private String fileId;
    private String fileName;
    private String analysisType;
    private String status;
    private String failDesc;
    private String result;
    private List<DocInterChatListBean> chatList;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getAnalysisType() {
        return analysisType;
    }

    public String getStatus() {
        return status;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public String getResult() {
        return result;
    }

    public List<DocInterChatListBean> getChatList() {
        return chatList;
    }

    /**
     * One question and its answer. likeStatus: 1 liked, -1 disliked, 0 neither.
     */
    public static class DocInterChatListBean {
        private String chatId;
        private long ctime;
        private String fileId;
        private int likeStatus;
        private String prompt;
        private String recordId;
        private String result;
        private String status;

        /**
         * All eight fields are passed in declaration order. chatId, ctime, fileId and status have
         * no getters here, so they are only carried along.
         */
        public DocInterChatListBean(String chatId, long ctime, String fileId, int likeStatus, String prompt, String recordId, String result, String status) {
            this.chatId = chatId;
            this.ctime = ctime;
            this.fileId = fileId;
            this.likeStatus = likeStatus;
            this.prompt = prompt;
            this.recordId = recordId;
            this.result = result;
            this.status = status;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        /**
         * This is the only mutator, and it accepts any int; only 1, -1 and 0, as listed above,
         * have a meaning.
         */
        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getResult() {
            return result;
        }
    }
}
