/*
 * Stand-in for net.glxn.qrgen.core.image.ImageType of QRGen (not served by any registry): the
 * image format a QR code is written in.
 */
package net.glxn.qrgen.core.image;

public enum ImageType {
    /**
     * QRGen also has JPG, GIF and BMP.
     */
    PNG
}
