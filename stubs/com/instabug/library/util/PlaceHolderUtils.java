// Stand-in for the core library
package com.instabug.library.util;

import com.instabug.library.InstabugCustomTextPlaceHolder;

public class PlaceHolderUtils {

    public static String getPlaceHolder(InstabugCustomTextPlaceHolder.Key key, String defaultText) {
        String text = InstabugCustomTextPlaceHolder.TEXTS.get(key);
        return text == null || text.isEmpty() ? defaultText : text;
    }
}
