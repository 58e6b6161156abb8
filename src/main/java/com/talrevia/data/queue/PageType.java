/*
 * Page operations a PageParams job can request; MyJob.upPage branches on each.
 */
package com.talrevia.data.queue;

public enum PageType {
    ADD, DELETE, CHANGE, INSERT, TRANSFROM
}
