/*
 * Hashes a double by XORing the high and low halves of its bits.
 */
package app.playback;

public final class DoubleHashes {
    public static int hashDouble(double value) {
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ bits >>> 32);
    }
}
