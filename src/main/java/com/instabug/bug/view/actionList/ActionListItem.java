/*
 * Immutable row value: display title, drawable resource for the icon, and the action run when the
 * row is clicked.
 */
package com.instabug.bug.view.actionList;

public class ActionListItem {

    final String title;
    final int icon;
    final Runnable action;

    public ActionListItem(String title, int icon, Runnable action) {
        this.title = title;
        this.icon = icon;
        this.action = action;
    }
}
