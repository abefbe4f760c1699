/*
 * Holds a customer's most recent comment: its time, four separate scores and the text. All are
 * nullable wrappers set through plain accessors with no range or consistency checks, and toString
 * renders every field for logging.
 */
package com.ralrolia.pos.promoprod.member;

import java.util.Date;

/**
 * 上次评论信息
 */
public class LastCommentDTO {

    // 上次评论时间
    private Date lastCommentTime;

    // 整体服务评分
    private Integer overallScore;

    // 综合服务评分
    private Integer serviceScore;

    // 效果质量评分
    private Integer qualityScore;

    // 环境评分
    private Integer environmentScore;

    // 评论内容
    private String commentContent;


    public Date getLastCommentTime() {
        return lastCommentTime;
    }

    public void setLastCommentTime(Date lastCommentTime) {
        this.lastCommentTime = lastCommentTime;
    }

    /**
     * Each score is an Integer that stays null until set. Nothing here limits its range or relates
     * the overall score to the other three.
     */
    public Integer getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(Integer overallScore) {
        this.overallScore = overallScore;
    }

    public Integer getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(Integer serviceScore) {
        this.serviceScore = serviceScore;
    }

    public Integer getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(Integer qualityScore) {
        this.qualityScore = qualityScore;
    }

    public Integer getEnvironmentScore() {
        return environmentScore;
    }

    public void setEnvironmentScore(Integer environmentScore) {
        this.environmentScore = environmentScore;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    @Override
    public String toString() {
        // Only commentContent is wrapped in single quotes. A null field prints as null, and the
        // date uses Date's own toString format, which depends on the default time zone.
        return "LastCommentDTO{" +
                "lastCommentTime=" + lastCommentTime +
                ", overallScore=" + overallScore +
                ", serviceScore=" + serviceScore +
                ", qualityScore=" + qualityScore +
                ", environmentScore=" + environmentScore +
                ", commentContent='" + commentContent + '\'' +
                '}';
    }
}
