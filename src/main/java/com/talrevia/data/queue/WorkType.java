/*
 * Whole-work actions; MyJob deletes on DELETE and uploads pages otherwise.
 */
package com.talrevia.data.queue;

public enum WorkType {
    DELETE, ADD
}
