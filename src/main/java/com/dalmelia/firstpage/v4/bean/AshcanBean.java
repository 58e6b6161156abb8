package com.dalmelia.firstpage.v4.bean;

/**
 * A row of the recycle bin: cover url, title, time and work id; version 4 marks a v4 work, which is
 * deleted and restored through the v4 API.
 */
public class AshcanBean implements Comparable<AshcanBean> {

    private String url;
    private String title;
    private String time;
    private String id;
    private int version;

    public AshcanBean(String url, String title, String time) {
        this.url = url;
        this.title = title;
        this.time = time;
    }

    public AshcanBean(String url, String title, String time, String id) {
        this(url, title, time);
        this.id = id;
    }

    public AshcanBean(String url, String title, String time, String id, int version) {
        this(url, title, time, id);
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getId() {
        return id == null || id.isEmpty() ? 0 : Integer.parseInt(id);
    }

    public int getVersion() {
        return version;
    }

    /**
     * Newest first: rows are ordered by their time, read as a number.
     */
    @Override
    public int compareTo(AshcanBean other) {
        return Long.compare(timeValue(other.time), timeValue(time));
    }

    private static long timeValue(String time) {
        try {
            return time == null ? 0 : Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
