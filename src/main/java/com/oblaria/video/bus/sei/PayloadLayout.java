/*
 * Groups four package-private int fields with no methods or behavior of their own.
 */
package com.oblaria.video.bus.sei;

public class PayloadLayout {
    int width;
    int height;
    int length;
    int offset;
}
