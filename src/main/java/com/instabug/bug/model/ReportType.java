/*
 * Names the two report kinds a user can start: bug or feedback.
 */
package com.instabug.bug.model;

public enum ReportType {
    BUG, FEEDBACK
}
