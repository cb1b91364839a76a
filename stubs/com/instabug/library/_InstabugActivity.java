// Stand-in for the core library
package com.instabug.library;

public interface _InstabugActivity {
}
