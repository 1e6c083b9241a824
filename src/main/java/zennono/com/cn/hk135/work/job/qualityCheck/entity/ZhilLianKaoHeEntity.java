package zennono.com.cn.hk135.work.job.qualityCheck.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One quality assessment of GetAssessmentZXByMonth: its object, level (1 team, 2 child company,
 * 3 company), template, scores and score items. addIssue 0 means deductions may still be added.
 */
public class ZhilLianKaoHeEntity implements Serializable {
    private int recordId;
    private String objectName;
    private int level;
    private String typeName;
    private int allScore;
    private int currentScore;
    private String reportDate;
    private String reportName;
    private int addIssue;
    private List<ScoreListEntity> scoreList;

    public int getRecordId() {
        return recordId;
    }

    public String getObjectName() {
        return objectName;
    }

    public int getLevel() {
        return level;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getAllScore() {
        return allScore;
    }

    public int getCurrentScore() {
        return currentScore;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getReportName() {
        return reportName;
    }

    public int getAddIssue() {
        return addIssue;
    }

    public List<ScoreListEntity> getScoreList() {
        return scoreList;
    }
}
