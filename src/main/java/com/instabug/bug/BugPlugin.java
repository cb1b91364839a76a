/*
 * Holds a single integer state that callers read and overwrite freely.
 */
package com.instabug.bug;

public class BugPlugin {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
