package app.analytics;

/**
 * One report for the dispatcher: what happened (domain and action, e.g. "env" / "wifiUpdate") and
 * the source it belongs to.
 */
public class ReportEvent {

    public String domain;
    public String action;
    public EventSource service;
}
