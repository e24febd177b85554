/*
 * The constructor accepts a key and a stream but reads no bytes and stores nothing.
 */
package com.oblaria.video.bus.sei;

import java.io.IOException;
import java.io.InputStream;

public class StreamHeader {
    
    StreamHeader(int key ,InputStream in) throws IOException {
    }
}
