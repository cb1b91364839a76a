// Stand-in for the core library
package com.instabug.library;

import java.util.EnumMap;
import java.util.Map;

public class InstabugCustomTextPlaceHolder {

    public static final Map<Key, String> TEXTS = new EnumMap<>(Key.class);

    public enum Key {
        REPORT_BUG, REPORT_FEEDBACK
    }
}
