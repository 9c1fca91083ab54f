/*
 * Wraps a single image URL in a public field.
 */
package com.z1911.flightscanner.models;

import java.net.URL;

public class Image {

    public URL url;

}
