package app.analytics;

import java.util.HashMap;

/**
 * Named values sent with a report.
 */
public class ParamMap extends HashMap {
}
