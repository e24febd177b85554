/*
 * Decodes the type of one SEI payload from a bit reader and prints it to standard error.
 */
package com.oblaria.video.bus.sei;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitReaderBuffer;

import java.io.IOException;

public class PayloadTypeReader {
    
    public PayloadTypeReader( BitReaderBuffer sei) throws IOException {
        
        int payload_type_value = 0;
        
        // Adds 255 for each 0xFF byte and then the first other byte, so bytes 255, 255, 4 give
        // 514.
        int b = sei.readBits(8);
        while (b == 255) {
            payload_type_value += 255;
            b = sei.readBits(8);
        }
        payload_type_value += b;
        
        // skip the payload size bytes
        while (sei.readBits(8) == 255) {
        }

        System.err.println("payloadType "+payload_type_value);
    }
}
