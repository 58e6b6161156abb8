/*
 * Plain entity for one WORK_DB_DATA row: a version, a work id, the work's JSON text and a nullable
 * row id. WorkDbDataDao builds it through the four-argument constructor and fills it through the
 * setters.
 */
package com.talrevia.data.greendao;

public class WorkDbData {
    /**
     * Starts at 1 for objects made with the no-argument constructor; the other constructor
     * overwrites it.
     */
    private int version = 1;
    private int workId;
    private String workJson;
    private Long id;
    public WorkDbData(int version, int workId, String workJson, Long id) {
        this.version = version;
        this.workId = workId;
        this.workJson = workJson;
        this.id = id;
    }
    public WorkDbData() {
    }
    public Long getId() {
        return this.id;
    }
    public int getVersion() {
        return this.version;
    }
    public int getWorkId() {
        return this.workId;
    }
    public String getWorkJson() {
        return this.workJson;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setVersion(int version) {
        this.version = version;
    }
    public void setWorkId(int workId) {
        this.workId = workId;
    }
    public void setWorkJson(String workJson) {
        this.workJson = workJson;
    }
}
